package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Picture helpers: a greyed copy of an icon, a portrait with rounded corners.
 */
public final class DrawableUtils {
	private DrawableUtils() {
	}

	/**
	 * A grey copy of drawable (the original is left as it is); null gives null.
	 */
	public static Drawable toDisabled(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Drawable grey = drawable.getConstantState() != null
				? drawable.getConstantState().newDrawable().mutate() : drawable.mutate();
		grey.setColorFilter(new ColorMatrixColorFilter(matrix));
		return grey;
	}

	/**
	 * A copy of bitmap with rounded corners (radius an eighth of the shorter side).
	 */
	public static Bitmap toRounded(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(rounded);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, width, height);
		float radius = Math.min(width, height) / 8f;
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return rounded;
	}
}
