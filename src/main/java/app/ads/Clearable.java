/*
 * Releasable ad contract that loads into a container, reports to an AdChainListener, and shows in
 * a container as a separate step.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.flow.AdChainListener;

public interface Clearable extends Releasable {
	void load(Context activity, int type, ViewGroup container, int priceCut, int width, AdChainListener adChainListener);

	void show(ViewGroup container);
}
