/*
 * Acts as many unrelated callbacks in one class: event-store loading and deletion, component
 * creation, and sign-in task listeners and continuations. Each instance holds a kind code plus a
 * target and payload object, and most callback methods switch on kind to decide what types to cast
 * those two objects to. The caller must therefore build an instance with a kind, target and
 * payload that match the one callback it will be registered for; a mismatch fails with a
 * ClassCastException at call time. apply, attach, onFailure and then ignore kind entirely.
 */
package app.version;

import auth.ProviderConfig;
import auth.SignInResponse;
import auth.UiException;

import data.FlowParameters;
import data.IntentRequiredException;
import data.Resource;
import data.User;

import viewmodel.CredentialLinkingHandler;
import viewmodel.KickstarterListener;
import viewmodel.SignInKickstarter;
import viewmodel.SignInHandlerBase;

import authcore.AuthCredential;
import authcore.InvalidCredentialsException;
import authcore.InvalidUserException;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;

import account.CachedTask;
import account.RepositoryHolder;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.firebase.ui.auth.util.GoogleApiUtils;
import com.firebase.ui.auth.util.data.ProviderUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import handler.EmailLinkHandler;
import handler.LookupHandler;
import handler.ProviderHandler;
import handler.SignInHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import eventstore.SQLiteEventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import eventstore.StoreFunction;

import builder.TabMediator;
import component.Component;
import component.ComponentFactory;
import container.ImageDetailArgs;
import deferred.Deferred;
import deferred.DeferredHandler;
import email.EmailProviderModel;
import linking.CredentialLinker;
import metrics.DropReason;
import model.AuthModel;
import model.ResultModel;
import platform.VersionExtractor;
import priority.EventPriority;
import social.SocialHandler;
import sync.CriticalSection;
import transport.EventBuilder;
import transport.TransportContext;
import ui.IntentFactory;
import upload.Uploader;
import util.FailureLogger;
import util.LinkStore;
import util.ResponseContinuation;

public final class AuthTaskHandler implements ComponentFactory, OnSuccessListener, OnFailureListener, OnCompleteListener, Deferred, Continuation, CriticalSection, StoreFunction
{
    /**
     * Selects the branch in create, run, onComplete and onSuccess; any unlisted value falls to
     * each method's default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    
    public AuthTaskHandler(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument order differs from the other constructor: the string goes to target and the
     * model to payload.
     */
    public AuthTaskHandler(final AuthModel model, final String s, final int i) {
        this.kind = i;
        this.target = s;
        this.payload = model;
    }

    /**
     * Given an open database, loads up to the store's batch size of events, taking the payload
     * context's own priority first and then filling the remaining room from the other priorities
     * in enum order. It then reads all metadata rows for the loaded ids in one query and returns
     * the events rebuilt with that metadata attached.
     */
    @Override
    public final Object apply(final Object o) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        final StoreConfig config = eventStore.config;
        final int loadBatchSize = config.loadBatchSize;
        final TransportContext transportContext = (TransportContext)this.payload;
        final ArrayList list = eventStore.loadEvents(sqLiteDatabase, transportContext, loadBatchSize);
        // Fill the remaining batch with events of the other priorities
        for (final EventPriority next : EventPriority.values()) {
            if (next != transportContext.priority) {
                // With a batch size of 100 and 70 events already loaded, n is 30 for the next
                // priority; once the list reaches 100, n is 0 and the loop stops.
                final int n = config.loadBatchSize - list.size();
                if (n <= 0) {
                    break;
                }
                list.addAll(eventStore.loadEvents(sqLiteDatabase, transportContext.withPriority(next), n));
            }
        }
        final HashMap<Long, Set<Metadata>> hashMap = new HashMap<Long, Set<Metadata>>();
        // For ids 3, 7 and 9 this builds the clause "event_id IN (3,7,9)", with commas only
        // between ids.
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); ++i) {
            sb.append(((PersistedEvent)list.get(i)).id);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        final Cursor query = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                final long eventId = query.getLong(0);
                // Groups metadata rows by event id, creating each set on the first row seen for
                // that id.
                Set<Metadata> value = hashMap.get(eventId);
                if (value == null) {
                    value = new HashSet<Metadata>();
                    hashMap.put(eventId, value);
                }
                value.add(new Metadata(query.getString(1), query.getString(2)));
            }
        }
        finally {
            // Closing in finally releases the cursor even when reading a row throws.
            query.close();
        }
        // Attach the loaded metadata to the matching events
        final ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            final PersistedEvent persistedEvent = (PersistedEvent)iterator.next();
            // Events with no metadata rows are left as loaded.
            if (!hashMap.containsKey(persistedEvent.id)) {
                continue;
            }
            final EventBuilder eventBuilder = persistedEvent.event.toBuilder();
            final long id = persistedEvent.id;
            for (final Metadata metadata : hashMap.get(id)) {
                eventBuilder.addMetadata(metadata.name, metadata.value);
            }
            // set replaces the element in place, so the returned list keeps the load order.
            iterator.set(new PersistedEvent(id, persistedEvent.context, eventBuilder.build()));
        }
        return list;
    }
    
    /**
     * Forwards the same handler to both target and payload, so both must implement Deferred.
     */
    @Override
    public final void attach(final DeferredHandler handler) {
        ((Deferred) this.target).attach(handler);
        ((Deferred) this.payload).attach(handler);
    }

    @Override
    public final Object create(final ImageDetailArgs container) {
        // Kind 0 builds a LibraryVersion named by the target string, whose version comes from the
        // payload extractor using the container's Context; any other kind delegates to the wrapped
        // component's factory.
        switch (this.kind) {
            default: {
                final String s = (String) this.target;
                final Component component = (Component)this.payload;
                try {
                    // The trace section is named by the target string and ended in finally, so it
                    // closes even when the factory throws.
                    Trace.beginSection(s);
                    return component.factory.create(container);
                }
                finally {
                    Trace.endSection();
                }
            }
            case 0: {
                final Context context = (Context) container.get(Context.class);
                return new LibraryVersion((String)this.target, ((VersionExtractor)this.payload).extract(context));
            }
        }
    }

    @Override
    public final Object run() {
        // Kind 16 deletes stored events by id; any other kind records each payload entry's count
        // as dropped for an invalid payload, keyed by the entry's name.
        switch (this.kind) {
            default: {
                final Uploader uploader = (Uploader)this.target;
                for (final Map.Entry<String, Integer> entry : ((Map<String, Integer>)this.payload).entrySet()) {
                    // The Integer count is widened to long for recordDropped.
                    final long count = entry.getValue().intValue();
                    ((SQLiteEventStore)uploader.metricsStore).recordDropped(count, DropReason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
            case 16: {
                final SQLiteEventStore store = (SQLiteEventStore)((Uploader)this.target).eventStore;
                final Iterable iterable = (Iterable)this.payload;
                // No DELETE is issued when the id collection is empty.
                if (iterable.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable)).execute();
                }
                return null;
            }
        }
    }

    @Override
    public final void onComplete(final Task task) {
        // Turns a finished task into a Resource on the payload model: kind 6 and the default
        // report success or the task's exception, while kind 8 always reports a failure code.
        switch (this.kind) {
            case 6: {
                final ResultModel model = (EmailProviderModel)this.payload;
                Resource resource;
                if (task.isSuccessful()) {
                    final String s = (String)task.getResult();
                    // The task's string result and the target string become a User; the remaining
                    // fields stay null.
                    resource = Resource.success(new User(s, (String)this.target, null, null, null));
                }else{
                    resource = Resource.failure(task.getException());
                }
                model.setResult(resource);
                return;
            }
            case 8: {
                final ResultModel model = (EmailLinkHandler)this.payload;
                Resource resource;
                if (task.isSuccessful()) {
                    // On success the code is 10 when the target string is non-empty, otherwise 9;
                    // a failed task gives code 7.
                    if (!TextUtils.isEmpty((String)this.target)) {
                        resource = Resource.failure(new UiException(10));
                    }else {
                        resource = Resource.failure(new UiException(9));
                    }
                }else{
                    resource = Resource.failure(new UiException(7));
                }
                model.setResult(resource);
                return;
            }
            default: {
                final ResultModel model = (LookupHandler)this.payload;
                // On success the reported value is the target string, not the task's result.
                model.setResult(task.isSuccessful() ? Resource.success((String)this.target) : Resource.failure(task.getException()));
                return;
            }
        }
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        // When the stored credential is rejected as invalid or its user is invalid, the payload
        // credential is deleted without waiting for the outcome; sign-in then continues in every
        // case.
        final SignInKickstarter kickstarter = (SignInKickstarter)this.target;
        if (ex instanceof InvalidCredentialsException || ex instanceof InvalidUserException) {
            final GoogleApi client = GoogleApiUtils.getCredentialsClient(kickstarter.getApplication());
            final PendingResult pendingResult = Auth.CredentialsApi.delete(client.asGoogleApiClient(), (Credential)this.payload);
            PendingResultUtil.toVoidTask(pendingResult);
        }
        kickstarter.continueSignIn();
    }
    
    @Override
    public final void onSuccess(final Object value) {
        // Most kinds pass the signed-in result holder and the payload response to the target's
        // success handler; kinds 14, 9, 3 and 2 differ below.
        switch (this.kind) {
        case 14: {
            ((CredentialLinker)this.target).handleCredential((AuthCredential)this.payload);
            return;
        }
        case 13: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            ((ProviderHandler)this.target).handleSuccess((SignInResponse)this.payload, holder);
            return;
        }
        case 10: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            ((SignInHandler)this.target).handleSuccess((SignInResponse)this.payload, holder);
            return;
        }
        case 9: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            final EmailLinkHandler handler = (EmailLinkHandler)this.target;
            final Application application = handler.getApplication();
            // The stored link data is cleared before success is reported.
            LinkStore.clear(application);
            // Builds a user under the "emailLink" provider from the signed-in user's email,
            // display name and photo.
            handler.handleSuccess(new TabMediator(new User("emailLink", holder.user.info.email, null, holder.user.info.displayName, holder.user.getPhotoUri())).build(), holder);
            return;
        }
        case 4: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            ((SignInKickstarter)this.target).handleSuccess((SignInResponse)this.payload, holder);
            return;
        }
        case 3: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            final SignInHandlerBase handler = (CredentialLinkingHandler)this.target;
            // Completes sign-in with the payload's provider id and the holder's user and
            // credential.
            handler.completeSignIn(((TypedHolder)this.payload).getProviderId(), holder.user, holder.credential, true);
            return;
        }
        case 2: {
            final Bundle bundle = (Bundle)this.payload;
            final KickoffActivity activity = (KickoffActivity)this.target;
            // A non-null payload bundle makes this branch do nothing.
            if (bundle != null) {
                return;
            }
            final SignInKickstarter kickstarter = activity.kickstarter;
            // When the flow carries an email link, the result becomes a failure holding an intent
            // for EmailLinkCatcherActivity with code 106, and no credential lookup happens.
            if (!TextUtils.isEmpty(((FlowParameters)kickstarter.arguments).emailLink)) {
                final Intent intent = IntentFactory.createIntent(kickstarter.getApplication(), EmailLinkCatcherActivity.class, (FlowParameters)kickstarter.arguments);
                kickstarter.setResult(Resource.failure(new IntentRequiredException(intent, 106)));
                return;
            }
            final CachedTask cache = kickstarter.authUi.signInCache.pending;
            // A cached sign-in task is reused only within one hour
            Task cachedTask;
            // A task created 30 minutes ago gives 1,800,000 ms, under 3,600,000, and is reused;
            // one created two hours ago is ignored.
            if (System.currentTimeMillis() - cache.createdAt < 3600000L) {
                cachedTask = cache.task;
            }else {
                cachedTask = null;
            }
            if (cachedTask != null) {
                cachedTask.addOnSuccessListener(new KickstarterListener(kickstarter)).addOnFailureListener(new KickstarterListener(kickstarter));
                return;
            }
            // The password provider enables password hints; only google.com providers add an
            // account type to the request.
            final boolean passwordEnabled = ProviderUtils.getConfigFromIdps(((FlowParameters)kickstarter.arguments).providers, "password") != null;
            final ArrayList<String> list = new ArrayList<String>();
            for (final ProviderConfig providerConfig : (List<ProviderConfig>)((FlowParameters)kickstarter.arguments).providers) {
                final String providerId = providerConfig.providerId;
                if (providerId.equals("google.com")) {
                    list.add(ProviderUtils.providerIdToAccountType(providerId));
                }
            }
            final boolean hasAuthMethod = passwordEnabled || list.size() > 0;
            // The saved-credential request is made only when credentials are enabled and at least
            // one auth method applies; otherwise sign-in continues directly.
            if (((FlowParameters)kickstarter.arguments).credentialsEnabled && hasAuthMethod) {
                // The loading state is set before the request so observers see it while it runs.
                kickstarter.setResult(Resource.loading());
                final GoogleApi client = GoogleApiUtils.getCredentialsClient(kickstarter.getApplication());
                final String[] array = list.toArray(new String[list.size()]);
                String[] array2 = array;
                if (array == null) {
                    array2 = new String[0];
                }
                if (!passwordEnabled && array2.length == 0) {
                    throw new IllegalStateException("At least one authentication method must be specified");
                }
                final CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(passwordEnabled).setAccountTypes(array2).build();
                final PendingResult pendingResult = Auth.CredentialsApi.request(client.asGoogleApiClient(), request);
                // The response task's completion goes to a KickstarterListener on the same
                // kickstarter.
                PendingResultUtil.toResponseTask(pendingResult, new CredentialRequestResponse()).addOnCompleteListener(new KickstarterListener(kickstarter));
            } else {
                kickstarter.continueSignIn();
            }
            return;
        }
        default: {
            final RepositoryHolder holder = (RepositoryHolder)value;
            ((SocialHandler)this.target).handleSuccess((SignInResponse)this.payload, holder);
            return;
        }
        }
    }

    @Override
    public final Object then(final Task task) throws Exception {
        final RepositoryHolder result = (RepositoryHolder)((Task<?>)task).getResult(Exception.class);
        final AuthCredential credential = (AuthCredential)this.target;
        return credential == null ? Tasks.forResult(result)
                : result.user.linkWithCredential(credential).continueWithTask(new ResponseContinuation((SignInResponse)this.payload, 17))
                .addOnFailureListener(new FailureLogger("WBPasswordHandler", "linkWithCredential+merge failed."));
    }
}
