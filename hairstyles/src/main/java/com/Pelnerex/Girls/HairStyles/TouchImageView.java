/*
 * Image view zoomed by pinch: touches feed a ScaleGestureDetector whose onScale scales the drawn
 * matrix about the pinch focus, and setImageResource restores FIT_CENTER, so each new image starts
 * fitted.
 */
package com.Pelnerex.Girls.HairStyles;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
	private final ScaleGestureDetector detector;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// Copying the current matrix makes zoom steps compound: factors 1.2 then 1.5 give
				// 1.8.
				Matrix matrix = new Matrix(getImageMatrix());
				matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
				// Other scale types ignore a matrix set on the view.
				setScaleType(ScaleType.MATRIX);
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public void setImageResource(int resId) {
		setScaleType(ScaleType.FIT_CENTER);
		super.setImageResource(resId);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}
}
