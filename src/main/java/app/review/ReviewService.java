package app.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.c_2;

/**
 * Service used to request reviews.
 */
public interface ReviewService extends IInterface {
	/**
	 * Launch reviews flow.
	 *
	 * @param params string passed to the reviews service.
	 * @param extras extra parameters, will be passed to Google Play Store.
	 * @param callback callback called by the reviews service in order to signal the client with
	 *                 different kind of events.
	 */
	void launchReviewFlow(String params, Bundle extras, c_2 callback)
			throws RemoteException;

}
