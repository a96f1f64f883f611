/*
 * Checks that LengthCheckingInputStream, given an expected length, turns an end of stream that
 * comes too early into an IOException, and lets one that comes at exactly that length pass.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class LengthCheckingInputStreamTest {

    @Test
    public void endOfStreamBeforeTheExpectedLengthFails() throws IOException {
        LengthCheckingInputStream in = new LengthCheckingInputStream(new ByteArrayInputStream(new byte[60]), 100);
        assertEquals(60, in.read(new byte[80]));
        // available() reports the bytes still expected, 100 minus the 60 read, even though the
        // underlying stream is already empty.
        assertEquals(40, in.available());
        assertThrows(IOException.class, () -> in.read(new byte[80]));
    }

    @Test
    public void endOfStreamAtTheExpectedLengthIsFine() throws IOException {
        LengthCheckingInputStream in = new LengthCheckingInputStream(new ByteArrayInputStream(new byte[3]), 3);
        in.read();
        assertEquals(2, in.read(new byte[5]));
        assertEquals(-1, in.read());
        // bytesRead counts single-byte and array reads alike: 1 plus 2.
        assertEquals(3, in.bytesRead);
    }
}
