/*
 * Shows one FAQ question and its answer. openFaq stores the item in a DataBundle under key 12002
 * and dispatches event 5006. When the frame becomes visible, it takes the item out of that bundle
 * and removes the bundle, so each bundle is read only once. onPrepareView fixes the title from a
 * string resource and makes the content scrollable.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class FaqDetailFrame extends NdFrameInnerContent {

    private FaqItem faqItem;

    public FaqDetailFrame(Context context) {
        super(context);
    }
    
    public static void openFaq(FaqItem data){
        
        DataBundle data2 = new DataBundle(12002);
        // A null item sends the event with no bundle at all.
        if(data == null){
            
            data2 = null;
        }else{
            
            data2.put("FeedbackFAQItem", data);
        }
        
        EventDispatcher.dispatch(5006, data2);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        
        return inflater.inflate(LayoutRes.faq_detail, null, false);
    }

    @Override
    protected final void onPrepareView() {

        initialized = true;
        dirty = true;
        titleText = super.getContext().getString(StringRes.faq_detail_title);
        cancelable = false;
        hintText = null;
        interactive = false;
        scrollable = true;
    }
        
    @Override
    protected final void onViewCreated(View view) {
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int type) {

        if(visible){    
        
            DataBundle data = EventDispatcher.getBundle(12002);
            // With no bundle present, the item from the previous showing stays in use.
            if(data != null){
                
                faqItem = (FaqItem) data.get("FeedbackFAQItem");
                EventDispatcher.removeBundle(12002);
            }

             TextView questionView = (TextView) findViewById(IdRes.faq_question);
             questionView.setText(faqItem.getQuestion());
            TextView answerView = (TextView) findViewById(IdRes.faq_answer);
             answerView.setText(faqItem.getAnswer());
        }
    }
}
