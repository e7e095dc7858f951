/*
 * Unit tests for small library types: LibraryVersion's value equality, hash code, toString and
 * null check, RandomProvider's one Random per thread, the contents of SupportedIds, and adding a
 * suppressed exception through a reflected method.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.constants.SupportedIds;
import app.reflect.SuppressedExceptionMethods;
import app.version.LibraryVersion;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import random.RandomProvider;

public class LibraryPiecesTest {
    @Test
    public void libraryVersionComparesAndPrintsBothFields() {
        LibraryVersion version = new LibraryVersion("fire-core", "20.1.0");
        assertEquals(new LibraryVersion("fire-core", "20.1.0"), version);
        assertEquals(new LibraryVersion("fire-core", "20.1.0").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("fire-core", "20.2.0"), version);
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1.0}", version.toString());
    }

    @Test(expected = NullPointerException.class)
    public void libraryVersionNeedsAVersion() {
        // The constructor itself must throw NullPointerException for a null version; the test
        // fails if nothing is thrown.
        new LibraryVersion("fire-core", null);
    }

    @Test
    public void randomProviderKeepsOneRandomPerThread() throws Exception {
        RandomProvider provider = new RandomProvider();
        Random mine = provider.getImpl();
        assertSame(mine, provider.getImpl());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(provider.getImpl()));
        thread.start();
        // join waits for the other thread and also makes its write to the reference visible here
        // before the comparison.
        thread.join();
        assertNotSame(mine, other.get());
        int roll = provider.nextInt(6);
        // With a bound of 6, the roll must lie between 0 and 5.
        assertEquals(true, roll >= 0 && roll < 6);
    }

    @Test
    public void supportedIdsAndSuppressedLookupHoldTheirValues() throws Exception {
        // Comparing against a list checks the iteration order as well as the members.
        assertEquals(Arrays.asList(7, 20), Arrays.asList(SupportedIds.ids.toArray()));
        Exception outer = new Exception("outer");
        Exception inner = new Exception("inner");
        SuppressedExceptionMethods.addSuppressedMethod.invoke(outer, inner);
        // The invoked method must act like addSuppressed: the inner exception becomes the first
        // suppressed one.
        assertSame(inner, outer.getSuppressed()[0]);
    }
}
