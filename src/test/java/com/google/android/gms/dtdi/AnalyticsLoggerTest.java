/*
 * Checks the DTDI analytics pieces on Robolectric: AnalyticsLogger passes an event to its sender
 * only when the package logging strategy reports consent. CorrelationData creates, restores,
 * derives and regenerates its ids, and Results hands out cached and distinct result messages.
 * Consent is steered through the dtdi.logging.availability system property, which tearDown clears
 * so one test's value never reaches the next. Sent events collect in the sent list, and contains
 * and bytes let the checks look inside serialized messages.
 */
package com.google.android.gms.dtdi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.dtdi.analytics.AnalyticsLogger;
import com.google.android.gms.dtdi.analytics.ClientInfo;
import com.google.android.gms.dtdi.analytics.CorrelationData;
import com.google.android.gms.dtdi.analytics.Identifiers;
import com.google.android.gms.dtdi.analytics.PackageLoggingConfigurationStrategy;
import com.google.android.gms.dtdi.analytics.Results;
import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.internal.dtdi.CodedOutput;
import com.google.android.gms.internal.dtdi.ErrorCode;
import com.google.android.gms.internal.dtdi.LogEvent;
import com.google.android.gms.internal.dtdi.SerializableMessage;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.Host;

/** The analytics logger with its consent lookup, the correlation ids and the result constants. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = Host.PlayServicesAvailable.class, instrumentedPackages = Host.PLAY_SERVICES_CHECK)
public class AnalyticsLoggerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the logger may call sent::add from a thread other than the test thread.
     */
    private final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        Host.playServicesDtdi();
        // Registers a Play services package with the shadow package manager, so any lookup of that
        // package during these tests finds one.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionName = "23.40.13 (190400-123456789)";
        shadowOf(app.getPackageManager()).installPackage(playServices);
    }

    @After
    public void tearDown() {
        System.clearProperty("dtdi.logging.availability");
    }

    /** Logs one empty event with the consent the stand-in gives; returns whether the strategy allowed it. */
    private boolean logWithAvailability(String availability, CorrelationData correlation) throws Exception {
        // Must be set before the strategy is built, because the consent is read when the strategy
        // is built.
        System.setProperty("dtdi.logging.availability", availability);
        // 1234 is the uid whose logging availability is asked for; DtdiClientTest queries the same
        // uid.
        PackageLoggingConfigurationStrategy strategy = PackageLoggingConfigurationStrategy.Companion.fromContext(app, 1234);
        // The identity transform hands the event's bytes to the sender unchanged, so sent holds
        // exactly what the logger produced.
        AnalyticsLogger<byte[]> logger = AnalyticsLogger.Companion.create(app, event -> event, strategy, sent::add,
                AnalyticsLogger.AnalyticsUserType.USER_TYPE_PROD);
        logger.log(new byte[0], correlation, ClientInfo.Companion.fromPackageName(app, app.getPackageName()));
        // The strategy's configuration arrives as a Task, so await pumps the main looper until it
        // completes. The idle after it lets a send posted to the main thread run before the caller
        // inspects sent.
        boolean allowed = DtdiClientTest.await(strategy.getLoggingConfiguration()).isLoggingAllowed();
        shadowOf(Looper.getMainLooper()).idle();
        return allowed;
    }

    /**
     * A plain sliding search for needle inside haystack. A needle longer than the haystack gives
     * false, and an empty needle matches at i = 0.
     */
    private static boolean contains(byte[] haystack, byte[] needle) {
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(haystack, i, i + needle.length), needle)) return true;
        }
        return false;
    }

    /**
     * Serializes into a buffer of exactly getSerializedSize bytes. checkNoSpaceLeft then confirms
     * that writeTo filled that buffer completely.
     */
    static byte[] bytes(SerializableMessage message) throws Exception {
        byte[] buffer = new byte[message.getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(buffer);
        message.writeTo(output);
        output.checkNoSpaceLeft();
        return buffer;
    }

    @Test
    public void consentedEventIsSentEnriched() throws Exception {
        CorrelationData correlation = CorrelationData.Companion.createNew();
        // Availability "1" means consent, so the event is expected to go out.
        assertTrue(logWithAvailability("1", correlation));

        assertEquals(1, sent.size());
        byte[] event = sent.get(0);
        Identifiers ids = correlation.getIdentifiers();
        // Enrichment check: the correlation id, the ephemeral device id and the package name must
        // each appear somewhere in the sent bytes.
        assertTrue(contains(event, ids.getCorrelationId().toByteArray()));
        assertTrue(contains(event, ids.getEphemeralDeviceId().toByteArray()));
        assertTrue(contains(event, app.getPackageName().getBytes(StandardCharsets.UTF_8)));
        // Parsing the event and serializing it again must give back the same bytes, which shows
        // the sent event is a well-formed LogEvent.
        assertArrayEquals(event, bytes(LogEvent.parseFrom(event)));
    }

    @Test
    public void nothingIsSentWithoutConsent() throws Exception {
        // Both "2" and "0" are refused, and sent stays empty across both calls.
        assertFalse(logWithAvailability("2", CorrelationData.Companion.createNew()));
        assertFalse(logWithAvailability("0", CorrelationData.Companion.createNew()));
        assertEquals(0, sent.size());
    }

    @Test
    public void correlationIdsCarryOverAndParentComesFromChild() {
        CorrelationData created = CorrelationData.Companion.createNew();
        AnalyticsInfo info = created.getAnalyticsInfo();
        // A freshly created correlation has no parent, and restoring it from its AnalyticsInfo
        // keeps the same identifiers.
        assertNull(info.getParentCorrelationId());
        assertEquals(created.getIdentifiers(), CorrelationData.Companion.createFromAnalyticsInfo(info).getIdentifiers());

        // Builds a child whose parent id is the created correlation's id, with genesis set to now.
        AnalyticsInfo childInfo = new AnalyticsInfo.Builder().setGenesisMillis(android.os.SystemClock.elapsedRealtime())
                .setCorrelationId(new byte[]{7}).setLocalEphemeralDeviceId(new byte[]{8}).setRegenerated(false)
                .setParentCorrelationId(info.getCorrelationId()).build();
        CorrelationData child = CorrelationData.Companion.createFromAnalyticsInfo(childInfo);
        // Five seconds pass before deriving the parent, so an age of 5000 ms shows that the parent
        // keeps the child's genesis time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        CorrelationData parent = CorrelationData.Companion.createParentFromChild(child);
        assertEquals(created.getIdentifiers().getCorrelationId(), parent.getIdentifiers().getCorrelationId());
        assertNull(parent.getIdentifiers().getParentCorrelationId());
        assertEquals(5000L, (long) parent.getIdentifiersWithAge().getSecond());

        // created has no parent id, so deriving a parent from it gives a new correlation id
        // instead of an existing one.
        Identifiers unrelated = CorrelationData.Companion.createParentFromChild(created).getIdentifiers();
        assertNotEquals(created.getIdentifiers().getCorrelationId(), unrelated.getCorrelationId());
    }

    @Test
    public void idsAreRegeneratedAfter24Hours() {
        AnalyticsInfo info = CorrelationData.Companion.createNew().getAnalyticsInfo();
        CorrelationData restored = CorrelationData.Companion.createFromAnalyticsInfo(info);
        Identifiers before = restored.getIdentifiers();
        // One millisecond short of 24 hours, the very same Identifiers object is still returned.
        ShadowSystemClock.advanceBy(Duration.ofHours(24).minusMillis(1));
        assertSame(before, restored.getIdentifiers());

        // At exactly 24 hours the ids are replaced, flagged as regenerated, and their age restarts
        // at 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        Identifiers after = restored.getIdentifiers();
        assertTrue(after.getRegenerated());
        assertNotEquals(before.getCorrelationId(), after.getCorrelationId());
        assertNotEquals(before.getEphemeralDeviceId(), after.getEphemeralDeviceId());
        assertEquals(0L, (long) restored.getIdentifiersWithAge().getSecond());
    }

    @Test
    public void resultConstantsAreCachedAndDistinct() throws Exception {
        Results results = Results.INSTANCE;
        // Each getter returns the same cached instance, while forError builds a new message on
        // every call whose bytes equal the matching constant.
        assertSame(results.getSUCCESS(), results.getSUCCESS());
        assertNotSame(results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE), results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE));
        assertArrayEquals(bytes(results.getERROR_CODE_MEDIA_TRANSFER_NO_ROUTE()), bytes(results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE)));

        // The six result messages must serialize to six different byte strings. Arrays.toString
        // gives the set value equality, which byte[] lacks.
        Set<String> distinct = new HashSet<>();
        for (SerializableMessage result : List.of(results.getSUCCESS(), results.getCANCELLED(), results.getERROR_UNKNOWN(),
                results.getERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER(), results.getERROR_CODE_MEDIA_TRANSFER_NO_ROUTE(),
                results.getERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER())) {
            distinct.add(Arrays.toString(bytes(result)));
        }
        assertEquals(6, distinct.size());
    }
}
