/*
 * ViewModel holding one untyped MutableLiveData that has no value until one is set or posted.
 */
package app.callbacks2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {

   public final MutableLiveData liveData = new MutableLiveData<>();
}
