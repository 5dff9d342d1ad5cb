/*
 * Lays out four ToolBarItems and a trailing extra item in a horizontal row and tracks their total
 * width. The four items live in a list that setItemBadge and getBadgeTotal work on, and each gets
 * an IndexClickListener carrying its index. The extra item gets a ContextClickListener and is not
 * in the list. startAnimation animates the row as a whole.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.nd.commplatform.community.widget.NdToolBar;

import java.util.ArrayList;
import java.util.List;

public class ToolBarLayout extends LinearLayout {

    private int totalWidth;

    private ToolBarItem firstItem;
    private ToolBarItem secondItem;
    private ToolBarItem thirdItem;
    private ToolBarItem fourthItem;
    
    private int mode;

    private LinearLayout container;

    /**
     * Holds only the four fixed items, in order 0 to 3; these positions are the indexes given to
     * IndexClickListener.
     */
    private List items;

    OnItemSelectListener listener;

    NdToolBar toolBar;
    
    /**
     * The items are built with the toolbar's context, then rebuildItems lays them out, and
     * listener is set last.
     */
    public ToolBarLayout(NdToolBar toolBar, int mode) {
        super(toolBar.getContext());

        this.toolBar = toolBar;
        this.mode = mode;
        
        items = new ArrayList(10);
        
        this.firstItem = new ToolBarItem(this.toolBar.getContext(),
                DrawableIds.toolbarFirstIcon, StringRes.toolbarFirstLabel);

        this.items.add(firstItem);
        
        this.secondItem = new ToolBarItem(this.toolBar.getContext(),
                DrawableIds.toolbarSecondIcon, StringRes.toolbarSecondLabel);
        this.items.add(secondItem);
        this.thirdItem = new ToolBarItem(this.toolBar.getContext(),
                DrawableIds.toolbarThirdIcon, StringRes.toolbarThirdLabel);
        this.items.add(thirdItem);
        this.fourthItem = new ToolBarItem(this.toolBar.getContext(),
                DrawableIds.toolbarFourthIcon, StringRes.toolbarFourthLabel);
        this.items.add(fourthItem);

        this.rebuildItems();
        
        this.listener = new MenuActionListener(this);
    }
    
    /**
     * Each rebuild clears all children and creates a fresh row and a fresh extra item.
     */
    private void rebuildItems() {
        removeAllViews();
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);

        // Caps how many list items are added: 5 in mode 2 and 7 otherwise. With four items, all
        // four are added in either mode.
        int visibilitySize = mode == 2 ? 5 : 7;

        totalWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);

            // set for visibility
            if (i < visibilitySize) {
                ((ToolBarItem) items.get(i)).setPadding(
                        0,
                        0,
                        0,
                        0);
            
                ((ToolBarItem) items.get(i)).setLayoutParams(params);
                container.addView((View)items.get(i));
                ((ToolBarItem) items.get(i)).setOnClickListener(
                        new IndexClickListener(this, i));

                // For example, four items plus the extra item give a total of five times the px
                // value of 48 dp.
                totalWidth = totalWidth
                        + ((ToolBarItem) items.get(i)).getItemWidth();
            } 
        }
        
        final LinearLayout.LayoutParams attachParams = 
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        attachParams.setMargins(0, 0, 0, 0);

        final ToolBarItem item = new ToolBarItem(getContext(),
                DrawableIds.toolbarExtraIcon, StringRes.toolbarExtraLabel);
        item.setPadding(
                0,
                0,
                0,
                0);
    
        item.setLayoutParams(attachParams);
        item.setOnClickListener(new ContextClickListener(this));

        container.addView(item);

        totalWidth = totalWidth + item.getItemWidth();

        super.addView(container);
    }

    public final int getTotalWidth() {
        return totalWidth;
    }

    public final void setItemBadge(int item, int badge) {
        // Only the upper bound is checked; a negative index fails in List.get.
        if (items != null && item < items.size()) {
            ((ToolBarItem) items.get(item)).setBadgeCount(badge);
        }
    }

	/**
	 * Sums the stored counts of the list items and returns 0 when the list is empty. The extra
	 * item's badge is not included.
	 */
	public final int getBadgeTotal() {
        int total = 0;
        if (items != null && items.size() > 0) {
            for (Object itemObj : items) {
                final ToolBarItem item = (ToolBarItem) itemObj;
                total += item.getBadgeCount();
            }
        }
        
        return total;
    }

	/**
	 * Animates the row container instead of this layout.
	 */
	@Override
	public void startAnimation(Animation animation) {
		container.startAnimation(animation);
	}

}
