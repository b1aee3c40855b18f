/* Stand-in for AndEngine's Font: the typeface is kept; nothing is uploaded, as nothing is rendered. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;

	Font(Typeface pTypeface) {
		mTypeface = pTypeface;
	}

	public void load() {
	}
}
