/*
 * Three LiveData fields start with no value, so observers receive nothing until a screen sets
 * them, with setValue on the main thread or postValue from other threads.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** The opened folder, shared by the folders list and the folder songs screen: its name, songs and the index to play. */
public final class FolderViewModel extends ViewModel {
    public final MutableLiveData<List<Song>> songs = new MutableLiveData<>();
    public final MutableLiveData<String> folderName = new MutableLiveData<>();
    public final MutableLiveData<Integer> playIndex = new MutableLiveData<>();
}
