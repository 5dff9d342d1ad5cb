/*
 * Shows the purchase confirmation page. Each time it becomes visible it loads the purchase from
 * ConnectionUtil or from the current intent. It then shows the account balance, the nickname, the
 * product name, the count and a two-decimal total, and starts a friends query. submitPayment
 * registers a PayResultCallback in callback slot 2 and submits the purchase, and resetPayState
 * sets dirty again. The dirty flag is the state these share: it is false while a purchase is
 * pending, and onKeyDown then consumes the back key.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class BuyConfirmContent extends NdFrameInnerContent {

    /**
     * The purchase being confirmed. It stays null when neither source yields one, and
     * submitPayment then does nothing.
     */
    NdBuyInfo buyInfo;
    /**
     * Formats money with at least one integer digit and exactly two decimals, e.g. 7.5 gives 7.50.
     * It is rebuilt each time the page shows.
     */
    DecimalFormat format;

    private TextView nameView;
    private TextView countView;
    private TextView totalView;
    /**
     * Bound to the account_name view and filled with the user's nickname.
     */
    private TextView balanceView;
    /**
     * Bound to the balance_value view and filled with the account balance in onVisibilityChanged.
     */
    TextView priceView;
    private Button confirmButton;

    public BuyConfirmContent(Context context) {
        super(context);
    }

    /**
     * Replaces the view's text with a copy whose first span characters are colored with colorid.
     * span must not exceed the text length, or setSpan throws. Only the plain string is copied, so
     * styles already on the text are dropped.
     */
    private void setColorSpan(TextView textView, int colorid, int span) {
        String txt = textView.getText().toString();
        SpannableString spanString = new SpannableString(txt);
        spanString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colorid)), 0,
                span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    static void submitPayment(BuyConfirmContent content) {
        // Only one purchase request may be pending under callback slot 2
        if (content.buyInfo != null && content.getCallback(2) == null) {
            // Clearing dirty makes onKeyDown consume the back key until resetPayState sets it
            // again.
            content.dirty = false;
            content.notifyOuterFrame();
            PayResultCallback callback = new PayResultCallback(content);
            // Loading is switched off before the callback is swapped into slot 2 and on again
            // after. The purchase call then receives the same callback that sits in slot 2.
            content.setLoading(false);
            content.replaceCallback(2, callback);
            content.setLoading(true);
            PlatformFacade.submitPurchase(content.buyInfo, content.getContext(), callback);
        }
    }

    /**
     * The purchase has answered: the back key works again.
     */
    static void resetPayState(BuyConfirmContent content) {
        content.dirty = true;
    }

    /**
     * Sets the first span characters of the view's text in the text size dimenId, e.g. the amount
     * at the start of the balance text.
     */
    static void applyAmountStyle(BuyConfirmContent content, TextView textView, int dimenId, int span) {
        SpannableString spanString = new SpannableString(textView.getText().toString());
        spanString.setSpan(new AbsoluteSizeSpan(content.getContext().getResources().getDimensionPixelSize(dimenId)), 0,
                span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    /**
     * Opens a dialog with a labelled plain-text field. Confirm hands the field to
     * SubmitClickListener3 and cancel goes to SubmitCancelListener. Touching outside does not
     * close the dialog.
     */
    static void startPasswordCheck(BuyConfirmContent content) {
        View view = LayoutInflater.from(content.getContext()).inflate(LayoutRes.input_dialog, null);
        ((TextView) view.findViewById(IdRes.input_label)).setText(StringRes.input_label_text);
        EditText input = (EditText) view.findViewById(IdRes.input_edit);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        AlertDialog.Builder builder = new AlertDialog.Builder(content.getContext());
        builder.setView(view);
        builder.setPositiveButton(StringRes.confirm, new SubmitClickListener3(content, input));
        builder.setNegativeButton(StringRes.cancel, new SubmitCancelListener(content));
        builder.show().setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the same dialog layout but changes neither the label nor the input type, so both stay
     * as the layout defines them.
     */
    static void startPasswordSetup(BuyConfirmContent content) {
        View view = LayoutInflater.from(content.getContext()).inflate(LayoutRes.input_dialog, null);
        EditText input = (EditText) view.findViewById(IdRes.input_edit);
        AlertDialog.Builder builder = new AlertDialog.Builder(content.getContext());
        builder.setView(view);
        builder.setPositiveButton(StringRes.confirm, new InputConfirmListener(content, input));
        builder.setNegativeButton(StringRes.cancel, new InputCancelListener(content));
        builder.show().setCanceledOnTouchOutside(false);
    }

    @Override
    protected final View createContentView(final LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.buy_confirm, null);
    }

    @Override
    protected final void onPrepareView() {
        // dirty starts true, so the back key is not consumed until a purchase is submitted.
        initialized = true;
        dirty = true;
        titleText = getContext().getString(StringRes.buy_confirm_title);
        cancelable = false;
        interactive = false;
        scrollable = true;
    }

    @Override
    protected final void onViewCreated(View contentView) {
        priceView = (TextView) contentView.findViewById(IdRes.balance_value);
        nameView = (TextView) contentView.findViewById(IdRes.product_name);
        countView = (TextView) contentView.findViewById(IdRes.product_count);
        totalView = (TextView) contentView.findViewById(IdRes.total_price);
        balanceView = (TextView) contentView.findViewById(IdRes.account_name);
        confirmButton = (Button) contentView.findViewById(IdRes.confirm_button);
        confirmButton.setOnClickListener(new ActionClickListener2(this, (byte) 0));
    }

    @Override
    protected final void onVisibilityChanged(final boolean visible, int message) {
        if (visible) {
            format = new DecimalFormat("0.00");
            // Buy info held by ConnectionUtil takes priority over the intent's productInfo extra.
            // If reading the intent throws, the trace is printed and buyInfo keeps what it held
            // before, which is null on the first show.
            if (ConnectionUtil.hasBuyInfo()) {
                buyInfo = ConnectionUtil.getBuyInfo();
            } else {
                try {
                    Intent intent = EventDispatcher.getCurrentIntent();
                    buyInfo = (NdBuyInfo) intent.getParcelableExtra("productInfo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The balance line is filled only when a balance is known. The color covers the first
            // N characters, N being the length of the two-decimal amount: e.g. 12.5 gives 12.50
            // and colors 5 characters, which matches the amount only if balance_format starts with
            // it.
            Double balance = AccountManager.getInstance().getAccountInfo().getBalance();
            if (balance != null) {
                priceView.setText(getContext().getString(StringRes.balance_format,
                        balance));
                setColorSpan(priceView, ResDimen.balance_color, String
                        .valueOf(format.format(balance.doubleValue())).length());
            }
            balanceView.setText(PlatformFacade.getUserNickname());
            // The friends query runs on every show, whether or not a purchase was found.
            BalanceCallback2 callback = new BalanceCallback2(this);
            addGlobalCallback(callback);
            setLoading(true);
            PlatformFacade.queryFriends(getContext(), callback);
            if (null != buyInfo) {
                nameView.setText(buyInfo.getProductName());
                countView.setText("" + buyInfo.getCount());
                // The total is price times count in two decimals, e.g. price 2.5 and count 3 give
                // 7.50, whose 4 characters are colored at the start of the total text.
                double price = buyInfo.getProductPrice();
                int count = buyInfo.getCount();
                totalView
                        .setText(getContext().getString(StringRes.total_price_format, format.format(price * count)));
                setColorSpan(totalView, ResDimen.price_color,
                        String.valueOf(format.format(price * count)).length());
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // When dirty is true this returns false without calling super, so the back key is not
            // handled here.
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed while a purchase is in progress
                return !dirty;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
