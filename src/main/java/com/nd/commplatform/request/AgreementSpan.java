/*
 * Clickable text span for the registration form's agreement text. A tap dispatches event 1007 with
 * no data, the same event AgreementClickListener sends for the agreement link.
 */
package com.nd.commplatform.request;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class AgreementSpan extends ClickableSpan {
        final QuickRegisterContent owner;

        private AgreementSpan(QuickRegisterContent quickRegisterContent) {
            owner = quickRegisterContent;
        }

        AgreementSpan(QuickRegisterContent quickRegisterContent,
                byte b) {
            this(quickRegisterContent);
        }

        @Override
        public final void onClick(View widget) {
            System.out.println("AgreementSpan");
            EventDispatcher.dispatch(1007, null);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Replaces the default link styling: the text is opaque blue (ARGB 0xff0000ff), and
            // because super is not called it is not underlined.
            ds.setColor(0xff0000ff);
        }
    }
