/*
 * Shows a purchase confirmation screen and submits the purchase. When the view appears,
 * onVisibilityChanged loads the buy info and fills in the product, quantity and total price. It
 * takes the buy info from ConnectionUtil when that is available, and otherwise from the current
 * intent's "productInfo" extra. It also shows the account balance, with the leading number colored
 * by highlightText. startPay registers a PayCallbackListener under callback key 2 and hands the
 * buy info to PlatformFacade, while the dirty flag (set by onPrepareView and markDirty, cleared by
 * startPay) decides what the back key returns.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class BuyConfirmView extends NdFrameInnerContent {

	/**
	 * Formats amounts with exactly two decimals, so 13.5 becomes "13.50"; a new instance is
	 * created each time the view appears.
	 */
	private DecimalFormat priceFormat;

	/**
	 * Purchase being confirmed; it stays null when neither source yields one, and then startPay
	 * does nothing.
	 */
	NdBuyInfo buyInfo;
	private View priceLayout;
private Button confirmButton;
private TextView productName, headerText, quantityText, totalPriceText,
	balanceText;
	public BuyConfirmView(Context context) {
		super(context);
	}

	
	/**
	 * Colors the first textLength characters of the view's current text with the given color
	 * resource and leaves the rest unchanged; textLength must not exceed the text length, or
	 * setSpan throws IndexOutOfBoundsException.
	 */
	private void highlightText(TextView text,int res,int textLength){
		String crossText=text.getText().toString();
		SpannableString ss = new SpannableString(crossText);
		ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(res)),
		0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(ss);
	}

	/**
	 * Submits only when buy info exists and no callback is held under key 2, so a repeated call
	 * while a listener is registered does nothing. The listener is registered before
	 * submitPurchase is called, and dirty is cleared first, so the back key reports handled from
	 * then on.
	 */
	void startPay() {
		if (buyInfo != null && getCallback(2) == null) {
			dirty = false;
			setLoading(true);
			PayCallbackListener payListener = new PayCallbackListener(this);
			setLoading(false);
			addCallback(2, payListener);
			setLoading(true);
			PlatformFacade.getInstance();
			PlatformFacade.submitPurchase(buyInfo, getContext(), payListener);
		}
	}

	/**
	 * Sets dirty, so the back key reports not handled; always returns true.
	 */
	boolean markDirty() {
		dirty = true;
		return true;
	}

	/**
	 * Builds a titled text input dialog whose confirm listener receives the EditText to read the
	 * entered value; touches outside the dialog do not dismiss it.
	 */
	void showTitledInputDialog() {
		View view = LayoutInflater.from(getContext()).inflate(LayoutRes.inputDialog, null);
		((TextView) view.findViewById(IdRes.dialogTitle)).setText(StringRes.inputDialogTitle);
		EditText input = (EditText) view.findViewById(IdRes.dialogInput);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(view);
		builder.setPositiveButton(StringRes.dialogConfirm, new TitledInputConfirmListener(this, input));
		builder.setNegativeButton(StringRes.dialogCancel, new TitledInputCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);
	}

	/**
	 * Same dialog as showTitledInputDialog, but it keeps the layout's own title and input type and
	 * uses the untitled confirm and cancel listeners.
	 */
	void showInputDialog() {
		View view = LayoutInflater.from(getContext()).inflate(LayoutRes.inputDialog, null);
		EditText input = (EditText) view.findViewById(IdRes.dialogInput);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(view);
		builder.setPositiveButton(StringRes.dialogConfirm, new InputConfirmListener(this, input));
		builder.setNegativeButton(StringRes.dialogCancel, new InputCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.buyConfirm, null);
	}

	@Override
	protected final void onPrepareView() {
		// The content starts initialized and dirty, with the default title, and is not cancelable,
		// not interactive and scrollable.
		initialized = true;

		dirty = true;
		titleText = getContext().getString(StringRes.defaultTitle);
		cancelable = false;

		interactive = false;
		scrollable = true;
	}

	@Override
	protected final void onVisibilityChanged(boolean appearing,
			int visibilityMode) {
		// All work happens only when the view is appearing; hiding it changes nothing.
		if (appearing) {
			priceFormat = new DecimalFormat("0.00");
			if (ConnectionUtil.isAvailable()) {
				buyInfo = ConnectionUtil.getBuyInfo();
			}else{
				// A missing or wrong-typed extra is caught and printed, which leaves buyInfo as it
				// was (null on the first show).
				try {
					buyInfo = (NdBuyInfo) EventDispatcher.getCurrentIntent().getParcelableExtra("productInfo");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			PlatformFacade.getInstance();
			headerText.setText(PlatformFacade.getUserNickname());
			// Price details are filled only when a product name is present. The total is unit
			// price times count, so 4.5 × 3 gives "13.50", followed by the currency name and unit;
			// highlightText then colors just those 5 number characters.
			if (buyInfo != null&& !TextUtils.isEmpty(buyInfo.getProductName())) {
				priceLayout.setVisibility(View.VISIBLE);
				productName.setText(buyInfo.getProductName());
				quantityText.setText(buyInfo.getCount() + "");

				double productPrice = buyInfo.getProductPrice();
				int quantity = buyInfo.getCount();
				AccountManager accountManager = AccountManager.getInstance();
				String tempPrice = priceFormat.format(productPrice * quantity);
				totalPriceText.setText(priceFormat.format(productPrice
						* quantity)
						+ accountManager.getCurrencyName(getContext()) + accountManager.getCurrencyUnit(getContext()));
				highlightText(totalPriceText,ResDimen.priceHighlightColor,tempPrice.length());
			}
			// The balance is shown whether or not buy info was found; a CUSTOM currency type adds
			// the currency's name and unit to the text.
			NdVirtualCurrencyBalance balance = AccountManager.getInstance().getBalance();
			NdVirtualCurrency nowPrice= AccountManager.getInstance().getBalance().getCurrency();
			if(nowPrice.getType()==NdVirtualCurrencyType.CUSTOM){
				balanceText.setText(getContext().getString(StringRes.balanceWithCurrency, balance.getBalance(),nowPrice.getName(),nowPrice.getUnit()));
			}else{
				balanceText.setText(getContext().getString(StringRes.balanceOnly, balance.getBalance()));	
			}
			// The colored prefix length comes from the two-decimal form of the balance, so a
			// balance of 7 gives "7.00" and colors 4 characters.
			String balanceString=priceFormat.format(balance.getBalance());
			highlightText(balanceText,ResDimen.balanceColor,balanceString.length());
		}
	}

	@Override
	protected final void onViewCreated(final View view) {
		// Binds the layout's views to fields; onVisibilityChanged writes to all of them, so this
		// must have run first.
		balanceText = (TextView) view.findViewById(IdRes.balanceText);
		priceLayout = (View) view.findViewById(IdRes.priceLayout);
		productName = (TextView) view.findViewById(IdRes.productName);
		quantityText = (TextView) view.findViewById(IdRes.quantityText);
		totalPriceText = (TextView) view.findViewById(IdRes.totalPriceText);
		priceLayout.setVisibility(View.VISIBLE);
		headerText= (TextView) view.findViewById(IdRes.headerText);
		confirmButton= (Button) view.findViewById(IdRes.confirmButton);
		// Clicks on the confirm button go to BuyConfirmToggleClickListener, created with this view
		// and tag 0.
		confirmButton.setOnClickListener(new BuyConfirmToggleClickListener(this, (byte) 0));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result;
		// Back returns the inverse of dirty: false while dirty, and true once startPay has cleared
		// it; other keys go to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			result = !dirty;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
