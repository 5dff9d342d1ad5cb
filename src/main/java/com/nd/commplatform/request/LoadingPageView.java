/*
 * Builds a loading page with an icon in the upper half and, in the lower half, a content area
 * above a footer. It then starts two background tasks that receive this view, the app data manager
 * and the image loader. showLoading and hideLoading post messages 0 and 1 to a PanelHandler and
 * start or stop the LoadingBar. The static helpers build size-capped image and text views and
 * attach contentView, and detaching cancels both tasks and recycles the bitmaps held in the shared
 * fields.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.community.widget.LoadingBar;

public class LoadingPageView extends LinearLayout {

    LoadingBar loadingBar;

    /**
     * Together with heightDp, this sets maxIconWidth and maxIconHeight in init to 310 by 150 dp.
     */
    private final int fullWidthDp = 310;

    private final int heightDp = 150;

    PanelHandler messageHandler;

    LinearLayout footerContainer;
    LinearLayout contentContainer;

    View contentView;
    ImageView iconView;

    Bitmap imageBitmap;
    Bitmap textBitmap;
    Bitmap fallbackBitmap;

    Callback callback;

    private LinearLayout.LayoutParams weightParams;

    private LinearLayout topContainer;

    private LinearLayout bottomContainer;

    /**
     * Together with maxHeightDp, this caps the views made by createImageView and createTextView at
     * 310 by 60 dp.
     */
    private final int maxWidthDp = 310;

    private final int maxHeightDp = 60;

    int maxIconWidth;

    int maxIconHeight;

    private AsyncTask textTask;

    private AsyncTask imageTask;
    
    public LoadingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LoadingPageView(Context context) {
        super(context);

        init();
    }
    
    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        weightParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        // Weight 1 on both halves splits the height equally. The same params object is reused for
        // the two halves and for the content and footer areas inside the bottom half.
        weightParams.weight = 1;

        topContainer = createLayout();
        bottomContainer = createLayout();
        contentContainer = createLayout();
        footerContainer = createLayout();

        addView(topContainer, weightParams);
        addView(bottomContainer, weightParams);

        // Bottom gravity in the top half places the icon just above the vertical middle of the
        // page.
        topContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        bottomContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        bottomContainer.addView(contentContainer, weightParams);
        bottomContainer.addView(footerContainer, weightParams);

        contentContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        footerContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        loadingBar = new LoadingBar(getContext());
        iconView = new ImageView(getContext());

        maxIconWidth = DisplayUtil.dipToPx(getContext(), this.fullWidthDp);
        maxIconHeight = DisplayUtil.dipToPx(getContext(), this.heightDp);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        topContainer.addView(iconView, params);

        messageHandler = new PanelHandler(this, (byte) 0);

        AppDataManager dataManager = AppDataManager.getInstance(getContext());
        ImageLoader loader = ImageLoader.getInstance();

        // Both tasks receive the same timestamp.
        long timestamp = System.currentTimeMillis();

        imageTask = new BitmapLoadTask(this, dataManager, timestamp,
                loader);
        textTask = new ItemLoadTask(this, dataManager, timestamp, loader);

        // The tasks start as soon as the view is built, before it is attached, and
        // onDetachedFromWindow cancels them.
        imageTask.execute(new Void[0]);
        textTask.execute(new Void[0]);
    }

    private LinearLayout createLayout() {
        LinearLayout layout = new LinearLayout(this.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        return layout;
    }

    /**
     * These static helpers take the view as an argument and read its private size caps.
     */
    static ImageView createImageView(LoadingPageView view) {
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(DisplayUtil.dipToPx(view.getContext(), view.maxWidthDp));
        imageView.setMaxHeight(DisplayUtil.dipToPx(view.getContext(), view.maxHeightDp));

        return imageView;
    }

    static TextView createTextView(LoadingPageView view) {
        TextView textView = new TextView(view.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxWidth(DisplayUtil.dipToPx(view.getContext(), view.maxWidthDp));
        textView.setMaxHeight(DisplayUtil.dipToPx(view.getContext(), view.maxHeightDp));

        return textView;
    }

    /**
     * contentView must be set before this call; it is added to the content area at its own
     * wrap-content size.
     */
    static void attachContentView(LoadingPageView view) {
        view.contentContainer.addView(view.contentView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final void showLoading() {
        // Message 0 is posted only while the footer has no children and the bar is not stopped.
        // The bar is started in either case.
        if (footerContainer.getChildCount() <= 0 && !loadingBar.isStopped()) {
            messageHandler.obtainMessage(0).sendToTarget();
        }

        loadingBar.start();
    }
    
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void hideLoading() {
        // A child count is never negative, so message 1 is posted on every call before the bar
        // stops.
        if (footerContainer.getChildCount() >= 0) {
            messageHandler.obtainMessage(1).sendToTarget();
        }

        loadingBar.stop();
    }
    
    public static void clearState() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tasks are cancelled first, with cancel(true) also interrupting one that is running,
        // and their fields are cleared before the bitmaps are recycled.
        if (null != imageTask) {
            imageTask.cancel(true);
            imageTask = null;
        }

        if (null != textTask) {
            textTask.cancel(true);
            textTask = null;
        }
        
        if (imageBitmap != null) {
            imageBitmap.recycle();
        }
        
        if (textBitmap != null) {
            textBitmap.recycle();
        }
        
        if (fallbackBitmap != null) {
            fallbackBitmap.recycle();
        }

        super.onDetachedFromWindow();
    }

}
