/*
 * Exercises AuthTaskHandler, which is built with a leading number and different arguments for each
 * of several jobs. Those jobs are reading a batch of stored events with their metadata, deleting a
 * batch through an Uploader, finishing email-link and credential-linking sign-in steps, choosing
 * the next kick-off step, and building a library version entry. Each case builds its collaborators
 * in memory under Robolectric and runs one handler. It then reads back the state the handler left
 * in them: handler.result, linker.result, kickstarter.result or the events table.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountUser;
import account.RepositoryHolder;
import account.UserInfo;

import android.app.Application;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import auth.ProviderConfig;
import auth.SignInResponse;
import auth.UiException;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.tasks.Tasks;

import data.FlowParameters;
import data.IntentRequiredException;

import eventstore.SQLiteEventStore;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;

import handler.EmailLinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priority.EventPriority;

import transport.TransportContext;
import upload.Uploader;
import viewmodel.CredentialLinkingHandler;
import viewmodel.SignInKickstarter;

@RunWith(RobolectricTestRunner.class)
public class AuthTaskHandlerTest {
    /**
     * The Robolectric application, shared by the sign-in view models and by the type lookup passed
     * to create.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsABatchAcrossPrioritiesWithItsMetadataThenDeletesIt() {
        // A null path gives an in-memory database, so each run starts empty and rowids begin at 1.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        // Five events get rowids 1 to 5 with priorities 0, 0, 1, 2, 2, so the expected batch
        // crosses all three priorities.
        for (int priority : new int[] {0, 0, 1, 2, 2}) {
            ContentValues values = new ContentValues();
            values.put("priority", priority);
            db.insert("events", null, values);
        }
        // Only events 1 and 3 get metadata, so the test can check that event 2 gets an empty map
        // and not a neighbour's entries.
        db.execSQL("INSERT INTO event_metadata VALUES (1, 'k', 'v'), (3, 'a', 'b')");
        SQLiteEventStore store = new SQLiteEventStore(new StoreConfig(4), db);

        List<PersistedEvent> list = (List<PersistedEvent>) new AuthTaskHandler(0, store, new TransportContext("cct", null, EventPriority.DEFAULT)).apply(db);
        // With StoreConfig(4) the batch holds four events, ids 1 to 4 in id order, and event 5 is
        // left out.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), Arrays.asList(list.get(0).id, list.get(1).id, list.get(2).id, list.get(3).id));
        assertEquals("v", list.get(0).event.metadata.get("k"));
        assertEquals("b", list.get(2).event.metadata.get("a"));
        assertTrue(list.get(1).event.metadata.isEmpty());

        // Deleting the four loaded events leaves only event 5. The second run with an empty list
        // must delete nothing and not fail, so the count stays 1.
        new AuthTaskHandler(16, new Uploader(store, store), list).run();
        new AuthTaskHandler(16, new Uploader(store, store), Collections.emptyList()).run();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void signInStepsSetTheirResultsAndVersionsFormat() {
        EmailLinkHandler handler = new EmailLinkHandler(app);
        // A successful task with an email leaves a UiException with code 10. An empty email with a
        // failed task leaves code 7.
        new AuthTaskHandler(8, "a@b.c", handler).onComplete(Tasks.forResult("x"));
        assertEquals(10, ((UiException) handler.result.exception).errorCode);
        new AuthTaskHandler(8, "", handler).onComplete(Tasks.forException(new Exception()));
        assertEquals(7, ((UiException) handler.result.exception).errorCode);

        Bundle provider = new Bundle();
        // The provider id given in this Bundle must end up on the user of the SignInResponse that
        // the linker receives.
        provider.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "oidc.x");
        CredentialLinkingHandler linker = new CredentialLinkingHandler(app);
        new AuthTaskHandler(3, linker, new TypedHolder(provider, 0)).onSuccess(new RepositoryHolder(new AccountUser(new UserInfo("a@b.c", "Ann"), null), null));
        assertEquals("oidc.x", ((SignInResponse) linker.result.value).user.providerId);

        SignInKickstarter kickstarter = new SignInKickstarter(app);
        KickoffActivity activity = new KickoffActivity();
        activity.kickstarter = kickstarter;
        kickstarter.arguments = new FlowParameters(Arrays.asList(new ProviderConfig("google.com")), "https://link", true);
        // With a non-null Bundle the kick-starter result stays unset. With null and a Google
        // provider plus email link, it gets an IntentRequiredException with request code 106. With
        // only a phone provider it continues instead.
        new AuthTaskHandler(2, activity, new Bundle()).onSuccess(null);
        assertEquals(null, kickstarter.result);
        new AuthTaskHandler(2, activity, null).onSuccess(null);
        assertEquals(106, ((IntentRequiredException) kickstarter.result.exception).requestCode);
        kickstarter.arguments = new FlowParameters(Arrays.asList(new ProviderConfig("phone")), null, true);
        new AuthTaskHandler(2, activity, null).onSuccess(null);
        assertTrue(kickstarter.continued);

        LinkedHashSet<LibraryVersion> set = new LinkedHashSet<>();
        // The extractor ignores its input and returns 2.1, and the lookup hands back the
        // application for any type asked for.
        set.add((LibraryVersion) new AuthTaskHandler(0, "fire-core", (platform.VersionExtractor) c -> "2.1").create(type -> app));
        set.add(new LibraryVersion("kotlin", "1.9.24"));
        // serialize joins name/version pairs with a space in iteration order, which LinkedHashSet
        // keeps as insertion order.
        assertEquals("fire-core/2.1 kotlin/1.9.24", LibraryVersionSet.serialize(set));
    }
}
