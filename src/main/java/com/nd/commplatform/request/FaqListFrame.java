/*
 * Lists the FAQ entries of one menu. openMenu puts the menu value and name in a DataBundle under
 * key 12001 and dispatches event 5005. onPrepareView takes them out, removes the bundle and uses
 * the name as the title. Each time the frame becomes visible, it shows loading and asks
 * PlatformFacade.queryRecord for the menu's records, with a MenuListCallback bound to this frame
 * registered as a global callback. MenuTextAdapter draws the rows and MenuTextClickListener
 * handles taps on them.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class FaqListFrame extends NdFrameInnerContent {
    
    View footerView;
    
    ListView listView;
  
    private String menuValue;
    
    private String menuName;
    
    FaqLoader loader;
    
    SingleTypeAdapter adapter;

    /** The views of one FAQ row. */
    final class TextHolder {
        TextView textView;
    }

    public FaqListFrame(Context context) {
        super(context);
    }
    
    public static void openMenu(String temp, String temp2){
        
        DataBundle data = new DataBundle(12001);
        
        // Both values are needed; if either is null, the event goes out with no bundle.
        if( temp == null || temp2 == null){
            
            data = null;
        }else{
            
            data.put("MenuValue", temp);
            data.put("MenuName", temp2);
        }
        
        EventDispatcher.dispatch(5005, data);
    }

 @Override
    protected final View createContentView(LayoutInflater inflater) {
        
        return inflater.inflate(LayoutRes.faq_list, null, false);
    }

    @Override
    protected final void onPrepareView() {

        DataBundle data = EventDispatcher.getBundle(12001);
        // With no bundle, the values from an earlier opening stay, so the title repeats the last
        // menu's name.
        if( data != null ){
           
            menuValue = (String) data.get("MenuValue");
            menuName = (String) data.get("MenuName");

            EventDispatcher.removeBundle(12001);
        }
        
        initialized = true;
        dirty = true;
        titleText = menuName;
        cancelable = false;
        hintText = null;
        clickListener = null;
        interactive = false;
        scrollable = false;
    }
        
    @Override
    protected final void onViewCreated(View view) {
        
        listView = (ListView) findViewById(IdRes.faq_list_view);
        
        footerView = findViewById(IdRes.content_area);
        adapter = new MenuTextAdapter(this, super.getContext(), LayoutRes.faq_list_item);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MenuTextClickListener(this));
 
    }
    
    @Override
    protected final void onVisibilityChanged(boolean visible, int type) {

         if(visible){ 
             setLoading(true);
             MenuListCallback callback = new MenuListCallback(this);
             addGlobalCallback(callback);
             PlatformFacade.getInstance().queryRecord(getContext(), menuValue, callback);
        } else {

            // When hidden, the adapter only redraws its current rows.
            adapter.notifyDataSetChanged();
        }
    }
}
