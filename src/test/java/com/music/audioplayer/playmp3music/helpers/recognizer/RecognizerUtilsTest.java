/*
 * Checks the recognizer's ISO-8601 duration parser and the Room converter for lists of related
 * music.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer;

import static org.junit.Assert.assertEquals;

import com.music.audioplayer.playmp3music.db.recognizer.db.type_convertors.Converters;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Utils;
import java.util.List;
import org.junit.Test;

public class RecognizerUtilsTest {

    @Test
    public void isoDurationsBecomeSecondsWithMissingPartsAsZero() {
        // Each part is scaled and summed: 1 h is 3600 s, 2 m is 120 s, plus 3 s, giving 3723. A
        // missing part adds 0, and text not in PT form gives 0.
        assertEquals(3723L, Utils.Companion.parseDuration("PT1H2M3S"));
        assertEquals(125L, Utils.Companion.parseDuration("PT2M5S"));
        assertEquals(7200L, Utils.Companion.parseDuration("PT2H"));
        assertEquals(0L, Utils.Companion.parseDuration("3 minutes"));
    }

    @Test
    public void relatedMusicSurvivesTheRoomConverter() {
        Converters converters = new Converters();
        String json = "[{\"songTitle\":\"First\",\"timeDuration\":\"3:10\",\"videoId\":\"v1\"},"
                + "{\"songTitle\":\"Second\",\"channelName\":\"C\",\"timeDuration\":\"1:00\",\"videoId\":\"v2\"}]";
        // The first object has no channelName; parsing still succeeds, and the second object keeps
        // its value C.
        List<ModelRelatedMusic> list = converters.fromString(json);
        assertEquals(2, list.size());
        assertEquals("v2", list.get(1).getVideoId());
        assertEquals("C", list.get(1).getChannelName());
        // Serialising with fromList and parsing again must give a list equal to the one parsed
        // from the hand-written JSON.
        assertEquals(list, converters.fromString(converters.fromList(list)));
    }
}
