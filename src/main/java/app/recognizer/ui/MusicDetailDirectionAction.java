/*
 * Navigation callback that leaves the music detail screen for one of two home destinations. Both
 * modes run the same code. It reads the direction flag from Constants and navigates to
 * homeFragment when the flag equals 1, or to fragmentRecognizerHome for any other value. It then
 * returns Unit so that it fits Function0.
 */
package app.recognizer.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants;
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseNavFragment;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail.FragmentMusicDetail;

public final class MusicDetailDirectionAction implements Function0 {
    public final int mode;
    public final FragmentMusicDetail fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The flag is read on each call rather than at construction, so a change made
                // after this action was created still decides where it goes.
                int identifierDirection = Constants.INSTANCE.getIdentifierDirection();
                FragmentMusicDetail fragmentMusicDetail = this.fragment;
                if (identifierDirection == 1) {
                    BaseNavFragment.Companion.navigateTo(fragmentMusicDetail, R.id.homeFragment);
                } else {
                    BaseNavFragment.Companion.navigateTo(fragmentMusicDetail, R.id.fragmentRecognizerHome);
                }
                return Unit.INSTANCE;
            }
            // Identical to mode 0; every mode value other than 0 lands here.
            default: {
                int identifierDirection = Constants.INSTANCE.getIdentifierDirection();
                FragmentMusicDetail fragmentMusicDetail = this.fragment;
                if (identifierDirection == 1) {
                    BaseNavFragment.Companion.navigateTo(fragmentMusicDetail, R.id.homeFragment);
                } else {
                    BaseNavFragment.Companion.navigateTo(fragmentMusicDetail, R.id.fragmentRecognizerHome);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public MusicDetailDirectionAction(FragmentMusicDetail fragmentMusicDetail, int hasPlay) {
        this.mode = hasPlay;
        this.fragment = fragmentMusicDetail;
    }
}
