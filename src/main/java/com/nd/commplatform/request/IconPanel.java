package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.entry.NdProductInfo;

/**
 * One virtual good to buy with the game's currency: its icon, name and price, and a button that
 * buys the quantity set (command 604; VirtualPayResultCallback hands the answer to PayCallback).
 */
public class IconPanel extends LinearLayout implements View.OnClickListener {

	ImageView iconView;
	View progressView;
	NdProductInfo item;
	int quantity = 1;
	private TextView nameView;
	private TextView priceView;
	private Button buyButton;

	public IconPanel(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(LayoutRes.goodsPanel, this, true);
		iconView = (ImageView) findViewById(IdRes.goodsIcon);
		nameView = (TextView) findViewById(IdRes.goodsName);
		priceView = (TextView) findViewById(IdRes.goodsPrice);
		progressView = findViewById(IdRes.goodsProgress);
		buyButton = (Button) findViewById(IdRes.goodsBuy);
		buyButton.setOnClickListener(this);
		refreshPayState(this);
	}

	/**
	 * Shows a good; quantity is how many the button buys (at least one).
	 */
	public final void setItem(NdProductInfo item, int quantity) {
		this.item = item;
		this.quantity = Math.max(1, quantity);
		nameView.setText(item.getName());
		priceView.setText(getContext().getString(StringRes.goodsPrice,
				String.valueOf(item.getPrice()), this.quantity));
		iconView.setImageResource(DrawableIds.defaultIcon);
		if (item.getCheckSum() != null) {
			PlatformFacade.queryGoodsList(item.getProductId(), item.getCheckSum(),
					UserTextFormatter.fromContext(getContext()), getContext(), new IconCallback(this));
		}
		refreshPayState(this);
	}

	/**
	 * The button buys while a good is shown and no purchase is running.
	 */
	static void refreshPayState(IconPanel panel) {
		panel.buyButton.setEnabled(panel.item != null
				&& panel.progressView.getVisibility() != View.VISIBLE);
	}

	public void onClick(View v) {
		if (item == null) {
			return;
		}
		progressView.setVisibility(View.VISIBLE);
		refreshPayState(this);
		PlatformFacade.queryByKeyAndType(PlatformFacade.getAppId(), item.getProductId(), quantity,
				getContext(), new VirtualPayResultCallback(new PayCallback(this)));
	}
}
