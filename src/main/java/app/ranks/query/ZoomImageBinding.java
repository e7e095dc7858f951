/*
 * Groups several unrelated helpers in one class, where the constructor that was used decides what
 * each generic field holds and records that choice in type. Built with a TypedHolder, it tracks
 * the children of the holder's RecyclerView, keeping a ChildBucket aligned with raw child
 * positions plus a list of hidden views, so that visible indexes can be mapped to raw ones. Built
 * with a URL and a parameter map, it performs a blocking HTTPS GET. As a ValueProvider it picks
 * one of two cached providers, and as an OnCompleteListener it turns an attestation result into a
 * phone-verification request. Apart from toString, no method checks type, so calling a method on
 * an instance built by a different constructor fails at a cast or on a null field.
 */
package app.ranks.query;

import recycler.ChildBucket;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;

import app.modules.download.ContextLookup;
import app.modules.download.ContextProvider;
import app.modules.download.RepositoryHolder;
import app.modules.download.ResolvedComponent;

import auth.CodedAuthException;
import auth.IdentityCheckException;
import auth.LogTag;
import auth.ResendToken;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import recycler.RecyclerView;

import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.utils.ZoomView;

import app.version.TypedHolder;

import attest.AttestationResult;

import core.AppException;
import core.AppInstance;

import debug.ErrorLabels;

import dispatch.CallbackTask;

import http.GetResponse;

import inject.CachedValueProvider;
import inject.ValueProvider;

import net.NetworkDispatcher;
import net.RequestCallback;

import pager.PageFillListener;

import phone.VerificationOptions;

import workers.ThreadChecks;

import wrapping.WrappedCallbacks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaco;
import com.google.android.gms.internal.firebase_auth_api.zzads;
import com.google.android.gms.internal.firebase_auth_api.zzagd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class ZoomImageBinding implements ValueProvider, OnCompleteListener, RequestCallback {
    /**
     * Each constructor sets this: 0 for the database adapters, 1 for child bookkeeping, 2 for the
     * provider pair, 5 for the image view bindings, 6 for the HTTPS GET and 7 for an empty
     * instance. The four-argument constructor takes the value from its caller. Only toString reads
     * it.
     */
    public final int type;
    /**
     * Holds the database for type 0, the TypedHolder for 1, the ContextProvider for 2 and the URL
     * for 6. The four-argument form stores a VerificationOptions here for onComplete or a URL
     * string for onRequestFinished.
     */
    public Object host;
    public Object bucket;
    /**
     * Holds the hidden-view list for type 1, the request headers for 6 and the second provider for
     * 2. The four-argument form stores the FirebaseAuth or NetworkDispatcher target here.
     */
    public Object hiddenViews;
    public Object backButton;
    public Object shareButton;
    public Object zoomView;

    public ZoomImageBinding(String url, HashMap params) {
        this.type = 6;
        this.host = url;
        this.bucket = params;
        // Headers start out empty, and fetchResponse adds every entry to the connection, so
        // callers must fill this map before fetching.
        this.hiddenViews = new HashMap();
    }

    public ZoomImageBinding() {
        this.type = 7;
    }

    public ZoomImageBinding(TypedHolder holder) {
        this.type = 1;
        this.host = holder;
        // The bucket and the hidden list start empty, and every child added or removed through
        // this object has to go through them to keep index translation right.
        this.bucket = new ChildBucket(0);
        this.hiddenViews = new ArrayList();
    }

    public ZoomImageBinding(ContextProvider contextProvider, CachedValueProvider first, CachedValueProvider second) {
        this.type = 2;
        this.host = contextProvider;
        this.bucket = first;
        this.hiddenViews = second;
    }

    /**
     * Only the three views are stored; the layout argument is dropped.
     */
    public ZoomImageBinding(ConstraintLayout layout, ImageView first, ImageView second, ZoomView zoomView) {
        this.type = 5;
        this.backButton = first;
        this.shareButton = second;
        this.zoomView = zoomView;
    }

    public ZoomImageBinding(RanksDatabase database) {
        this.type = 0;
        this.host = database;
        // The insert adapter is kept in bucket and the delete-all adapter in hiddenViews, and both
        // are built on the same database.
        this.bucket = new RankInsertAdapter(database, 0);
        // created but not kept
        new DeleteByIdAdapter(database, 0);
        this.hiddenViews = new DeleteAllAdapter(database, 0);
    }

    /**
     * The arguments land in a shifted order: owner goes to hiddenViews, value to host and data to
     * bucket, which is how onComplete and onRequestFinished read them back.
     */
    public ZoomImageBinding(Object owner, Object value, Serializable data, int type) {
        this.type = type;
        this.host = value;
        this.bucket = data;
        this.hiddenViews = owner;
    }

    /**
     * Joins the entries as key=value separated by &, URL-encoding values as UTF-8 but leaving keys
     * as they are; a null value gives key= with nothing after it. Entry order follows the map's
     * iteration order. The map must hold at least one entry, because the first next() call is
     * unguarded.
     */
    public static String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        Map.Entry<String, String> first = iterator.next();
        stringBuilder.append(first.getKey()).append("=").append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            stringBuilder.append("&").append(next.getKey()).append("=").append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        }
        String queryParams = stringBuilder.toString();
        // For a parameter map {a: x y}, base b?k=1 gives b?k=1&a=x+y, base b?k=1& keeps its
        // trailing & and gives the same result, and base b gives b?a=x+y.
        return queryParams.isEmpty() 
            ? baseUrl 
            : baseUrl.contains("?") 
                ? (baseUrl.endsWith("&") ? baseUrl : baseUrl + "&") + queryParams 
                : baseUrl + "?" + queryParams;
    }

    /**
     * Throws any Throwable unchanged. The unchecked cast to T lets a checked exception escape
     * without being declared or wrapped, and the RuntimeException return type lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object get() {
        // Both caching providers are built fresh on every call, so any caching lasts only for that
        // call, and only the provider selected below is asked for a value.
        Context context = ((ContextProvider) (ValueProvider) host).getContext();
        CachedValueProvider firstProvider = new CachedValueProvider(new RepositoryHolder((ValueProvider) bucket, 2));
        CachedValueProvider secondProvider = new CachedValueProvider(new RepositoryHolder((ValueProvider) hiddenViews, 2));
        // The second provider is used when ContextLookup finds something for this context, and the
        // first when it returns null.
        ResolvedComponent replicaManager = (ResolvedComponent) (ContextLookup.find(context) == null 
            ? firstProvider.get() 
            : secondProvider.get());
        util.Checks.checkProvided(replicaManager);
        return replicaManager;
    }

    @Override
    public void onRequestFinished(String method, int responseCode, IOException exception, byte[] response, Map headers) {
        NetworkDispatcher dispatcher = (NetworkDispatcher) hiddenViews;
        // The method name and headers are not used. The result is forwarded with true as the first
        // argument, together with the stored URL and list.
        dispatcher.handleResult(true, responseCode, exception, response, (String) host, (List) bucket);
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return ((ChildBucket) bucket).toString() + ", hidden list:" + ((ArrayList) hiddenViews).size();
            default:
                return super.toString();
        }
    }

    public void addView(View view, int index, boolean hide) {
        TypedHolder holder = (TypedHolder) this.host;
        // A negative index appends after the last raw child; any other value is treated as a
        // visible index and mapped to a raw position.
        int childIndex = index < 0 
            ? ((RecyclerView) holder.delegate).getChildCount() 
            : this.toChildIndex(index);
        ChildBucket childBucket = (ChildBucket) this.bucket;
        // The bucket entry is inserted at the same raw position the view will take, before the
        // view is added, so bucket positions and child positions stay aligned.
        childBucket.insert(childIndex, hide);
        if (hide) {
            // The view is hidden before it is added, so it is already in the hidden list when the
            // RecyclerView attaches it.
            this.hideView(view);
        }
        RecyclerView recyclerView = (RecyclerView) holder.delegate;
        recyclerView.addView(view, childIndex);
        ItemHolder item = RecyclerView.getChildViewHolderInt(view);
        ItemAdapter adapter = recyclerView.adapter;
        if (adapter != null && item != null) {
            adapter.onViewAttached(item);
        }
        ArrayList items = recyclerView.childAttachStateListeners;
        if (items != null) {
            // Every listener is cast to PageFillListener, and each one requires both width and
            // height to be MATCH_PARENT (-1); a view with either dimension set to anything else
            // throws. Listeners are walked from last to first.
            for (int itemIndex = items.size() - 1; itemIndex >= 0; --itemIndex) {
                PageFillListener onPageChangeListener = (PageFillListener) recyclerView.childAttachStateListeners.get(itemIndex);
                onPageChangeListener.getClass();
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                if (((ViewGroup.MarginLayoutParams) layoutParams).width != -1 || ((ViewGroup.MarginLayoutParams) layoutParams).height != -1) {
                    throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
                }
            }
        }
    }

    public void attachView(View view, int index, ViewGroup.LayoutParams params, boolean hide) {
        TypedHolder holder = (TypedHolder) this.host;
        int childIndex = index < 0 
            ? ((RecyclerView) holder.delegate).getChildCount() 
            : this.toChildIndex(index);
        ChildBucket childBucket = (ChildBucket) this.bucket;
        childBucket.insert(childIndex, hide);
        if (hide) {
            this.hideView(view);
        }
        holder.getClass();
        ItemHolder item = RecyclerView.getChildViewHolderInt(view);
        RecyclerView recyclerView = (RecyclerView) holder.delegate;
        if (item != null) {
            // Reattaching is allowed only for a holder that is temporarily detached or ignored;
            // any other holder throws.
            if (!item.isDetachedTemporarily() && !item.isIgnored()) {
                throw new IllegalArgumentException(ErrorLabels.withLabel(recyclerView,
                        new StringBuilder("Called attach on a child which is not detached: ").append(item)));
            }
            if (RecyclerView.DEBUG) {
                Log.d("RecyclerView", "reAttach " + item);
            }
            // Clears the 0x100 flag that detachView sets with addFlags(256), marking the holder as
            // attached again.
            item.flags &= ~0x100;
        } else if (RecyclerView.VERBOSE) {
            throw new IllegalArgumentException(ErrorLabels.withLabel(recyclerView,
                    new StringBuilder("No ViewHolder found for child: ").append(view).append(", index: ")
                    .append(childIndex)));
        }
        RecyclerView.attachChild(recyclerView, view, childIndex, params);
    }

    public void detachView(int index) {
        // The bucket entry is removed first, at the raw position found before anything changed, so
        // the bucket already matches the children once detachChild takes this one out.
        int childIndex = this.toChildIndex(index);
        ((ChildBucket) this.bucket).remove(childIndex);
        TypedHolder holder = (TypedHolder) this.host;
        RecyclerView recyclerView = (RecyclerView) holder.delegate;
        View child = recyclerView.getChildAt(childIndex);
        if (child != null) {
            ItemHolder item = RecyclerView.getChildViewHolderInt(child);
            if (item != null) {
                // Only a holder that is not yet temporarily detached, or one that is ignored, may
                // be detached; detaching an ordinary holder a second time throws.
                if (!item.isDetachedTemporarily() || item.isIgnored()) {
                    if (RecyclerView.DEBUG) {
                        Log.d("RecyclerView", "tmpDetach " + item);
                    }
                    item.addFlags(256);
                } else {
                    throw new IllegalArgumentException(ErrorLabels.withLabel(recyclerView,
                            new StringBuilder("called detach on an already detached child ").append(item)));
                }
            }
        } else if (RecyclerView.VERBOSE) {
            throw new IllegalArgumentException(ErrorLabels.withLabel(recyclerView,
                    new StringBuilder("No view at offset ").append(childIndex)));
        }
        RecyclerView.detachChild(childIndex, recyclerView);
    }

    public GetResponse fetchResponse() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        // The blocking-thread check runs before any network work starts.
        ThreadChecks.checkBlockingThread();
        String responseBody = null;
        int responseCode;
        try {
            String fullUrl = buildUrl((String) host, (Map) bucket);
            String logMessage = "GET Request URL: " + fullUrl;
            // 2 is Log.VERBOSE, so the full URL, parameter values included, is logged only when
            // verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMessage, (Throwable) null);
            }
            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            // Both timeouts are 10 seconds, and a connect or read that runs past them throws into
            // the cleanup in the catch.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            
            HashMap<String, String> headers = (HashMap<String, String>) hiddenViews;
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            
            responseCode = connection.getResponseCode();
            // HttpURLConnection.getInputStream throws for 4xx and 5xx status codes, so error
            // responses leave through the catch and never produce a GetResponse.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader reader = new BufferedReader(inputStreamReader);
                // The body is read in 8192-char chunks, decoded as UTF-8, until the end of the
                // stream.
                char[] buffer = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                
                int readLength;
                while ((readLength = reader.read(buffer)) != -1) {
                    stringBuilder.append(buffer, 0, readLength);
                }
                responseBody = stringBuilder.toString();
            }
        } catch (Throwable t) {
            // Any failure, checked or unchecked, closes the stream and disconnects before it is
            // rethrown unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw rethrow(t);
        }
        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        // responseBody stays null only when the connection returned no stream.
        return new GetResponse(responseCode, responseBody);
    }

    public View getChildAt2(int index) {
        int childIndex = this.toChildIndex(index);
        return ((RecyclerView) ((TypedHolder) this.host).delegate).getChildAt(childIndex);
    }

    public int getVisibleCount() {
        int totalCount = ((RecyclerView) ((TypedHolder) this.host).delegate).getChildCount();
        // For example, 5 raw children with 2 views in the hidden list gives 3.
        return totalCount - ((ArrayList) this.hiddenViews).size();
    }

    /**
     * Maps a visible index to a raw child position. It guesses a raw position, subtracts the
     * bucket's countBefore to get the visible index that guess would have, and moves forward by
     * the shortfall until the two agree, then skips past raw positions whose bucket entry isSet.
     * It returns -1 for a negative index or when a guess reaches the child count. With 5 children
     * and index 2: countBefore(2)=1 gives 1 and a diff of 1, so 3 is tried next; countBefore(3)=1
     * gives 2 and a diff of 0, and if isSet(3) is false the result is 3.
     */
    public int toChildIndex(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = ((RecyclerView) ((TypedHolder) this.host).delegate).getChildCount();
        int remainingCount = index;
        
        while (remainingCount < childCount) {
            ChildBucket bounds = (ChildBucket) this.bucket;
            int bucketIndex = remainingCount - bounds.countBefore(remainingCount);
            int diff = index - bucketIndex;
            if (diff == 0) {
                while (bounds.isSet(remainingCount)) {
                    remainingCount++;
                }
                return remainingCount;
            }
            remainingCount += diff;
        }
        return -1;
    }

    /**
     * Takes a raw child position, unlike getChildAt2, which takes a visible index.
     */
    public View getChildView(int index) {
        return ((RecyclerView) ((TypedHolder) this.host).delegate).getChildAt(index);
    }

    public int getChildCount2() {
        return ((RecyclerView) ((TypedHolder) this.host).delegate).getChildCount();
    }

    /**
     * The hidden list accepts duplicates, so a view hidden twice needs two unhideView calls before
     * it leaves the list.
     */
    public void hideView(View view) {
        ((ArrayList) this.hiddenViews).add(view);
        TypedHolder holder = (TypedHolder) this.host;
        holder.getClass();
        ItemHolder item = RecyclerView.getChildViewHolderInt(view);
        if (item != null) {
            int currentImportanceForA11y = item.pendingImportance;
            View itemView = item.itemView;
            // A pending importance that has not been applied yet (-1 means none) is saved in
            // preference to the view's current value, so unhideView restores what the view was
            // about to become.
            if (currentImportanceForA11y != -1) {
                item.previousImportance = currentImportanceForA11y;
            } else {
                item.previousImportance = itemView.getImportantForAccessibility();
            }
            RecyclerView recyclerView = (RecyclerView) holder.delegate;
            // While layout is being computed, the change is deferred through pendingImportance and
            // the pending list instead of being applied now. 4 is
            // View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view and all
            // its descendants from accessibility services.
            if (recyclerView.isComputingLayout()) {
                item.pendingImportance = 4;
                recyclerView.pendingAccessibilityImportanceChange.add(item);
            } else {
                itemView.setImportantForAccessibility(4);
            }
        }
    }

    public boolean isHidden(View view) {
        return ((ArrayList) this.hiddenViews).contains(view);
    }

    public void unhideView(View view) {
        // Only a view found in the hidden list is restored; views that are not in it are left
        // untouched.
        if (((ArrayList) this.hiddenViews).remove(view)) {
            TypedHolder holder = (TypedHolder) this.host;
            holder.getClass();
            ItemHolder item = RecyclerView.getChildViewHolderInt(view);
            if (item != null) {
                int importantForA11y = item.previousImportance;
                RecyclerView recyclerView = (RecyclerView) holder.delegate;
                if (recyclerView.isComputingLayout()) {
                    item.pendingImportance = importantForA11y;
                    recyclerView.pendingAccessibilityImportanceChange.add(item);
                } else {
                    item.itemView.setImportantForAccessibility(importantForA11y);
                }
                // Cleared to 0 once the saved importance has been applied or queued.
                item.previousImportance = 0;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        String safetyNetAttestationToken;
        String recaptchaToken;
        // On success, both tokens are taken from the AttestationResult.
        if (task.isSuccessful()) {
            safetyNetAttestationToken = ((AttestationResult) task.getResult()).attestationToken;
            recaptchaToken = ((AttestationResult) task.getResult()).recaptchaToken;
        } else {
            Exception exception = task.getException();
            String errorMessage = "Error while validating application identity: " + (exception != null ? exception.getMessage() : "");
            Log.e("FirebaseAuth", errorMessage);
            // Only an IdentityCheckException, or a CodedAuthException whose code ends with
            // UNAUTHORIZED_DOMAIN, stops the flow: the failure is posted to the holder's callbacks
            // on holder.executor and no request is sent. Any other failure, including a null
            // exception, continues with both tokens null.
            if (exception != null && (exception instanceof IdentityCheckException || exception instanceof CodedAuthException && ((CodedAuthException) exception).errorCode.endsWith("UNAUTHORIZED_DOMAIN"))) {
                AppException firebaseException = (AppException) exception;
                VerificationOptions holder = (VerificationOptions) this.host;
                String phoneNumber = (String) this.bucket;
                Log.e("FirebaseAuth", "Invoking verification failure callback for phone number/uid - " + phoneNumber);
                LogTag verification = zzads.zza(phoneNumber, (LogTag) holder.callbacks, null);
                CallbackTask callbacks = new CallbackTask(13);
                callbacks.callbacks = verification;
                callbacks.exception = firebaseException;
                holder.executor.execute(callbacks);
                return;
            }
            Log.e("FirebaseAuth", "Proceeding without any application identifier.");
            safetyNetAttestationToken = null;
            recaptchaToken = null;
        }

        FirebaseAuth auth = (FirebaseAuth) this.hiddenViews;
        VerificationOptions holder = (VerificationOptions) this.host;
        auth.getClass();
        long timeout = (Long) holder.timeout;
        // The timeout is in seconds and must lie in 0..120 inclusive, so 120 passes and 121
        // throws. A null holder.timeout throws while unboxing.
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        String phoneNumber = holder.phoneNumber;
        // A null or empty phone number throws before any request is built.
        Preconditions.checkNotEmpty(phoneNumber);
        AppInstance app = auth.app;
        app.verifyState();
        // The third argument is true whenever a resend token is present.
        zzagd request = new zzagd(
            phoneNumber, 
            timeout, 
            (ResendToken) holder.resendToken != null, 
            auth.tenantId, 
            auth.languageCode, 
            safetyNetAttestationToken, 
            recaptchaToken, 
            zzaco.zza(app.applicationContext)
        );
        
        auth.settings.getClass();
        
        LogTag callbacks = (LogTag) holder.callbacks;
        // With no attestation token (null or empty), the callbacks must be a WrappedCallbacks, and
        // they are wrapped again with the holder unless keepCallbacks is set. With a token, they
        // are passed on unchanged.
        if (TextUtils.isEmpty(safetyNetAttestationToken)) {
            WrappedCallbacks wrapped = (WrappedCallbacks) callbacks;
            callbacks = wrapped;
            if (!holder.keepCallbacks) {
                callbacks = new WrappedCallbacks(holder, wrapped);
            }
        }
        
        auth.client.zza(auth.app, request, callbacks, (Activity) holder.activity, holder.executor);
    }
}
