/*
 * Bundles several unrelated deferred jobs into one Runnable, chosen by kind. They are: building
 * AssetPackStates for a list of pack names; measurement-service requests that check the client's
 * thread and readiness and then enqueue follow-up work; an event-recording call; and a
 * submenu-opening action. The generic fields owner, items, extra and result are reused by every
 * kind, so what each holds depends on the branch that reads it. Case 1, for example, enqueues a
 * new BundleRunnable of kind 5, moving the receiver from owner to extra and the client into
 * result. Cases 4 and 5 always answer the waiting side, even when the service is missing or the
 * remote call fails.
 */
package app.modules.download;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import measurement.AppInfo;
import measurement.AppMeasurementDynamiteService;
import measurement.EventDispatcher;
import measurement.EventFactory;
import measurement.EventRecorder;
import measurement.MeasurementServiceClient;
import measurement.ReceiverRequestTask;
import measurement.zzdo;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleRunnable implements Runnable {
    /**
     * 0 for the pack-state constructor. The general constructor takes kind as its last argument,
     * and any value outside 0 to 6 reaches the menu branch.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object extra;
    public final Object result;

    public BundleRunnable(LocalPackService owner, List items, LocalPackSource extra, TaskCompletionSource result) {
        this.kind = 0;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.result = result;
    }

    /**
     * The parameter order differs from the field order: the first parameter becomes result, and
     * kind comes last.
     */
    public BundleRunnable(Object result, Object owner, Object items, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.result = result;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                LocalPackService service = (LocalPackService) this.owner;
                service.getClass();
                HashMap states = new HashMap();
                Iterator it = ((List) this.items).iterator();
                // Sum of totalBytesToDownload over every pack's state, reported together with the
                // map once the iterator is exhausted.
                long totalBytes = 0;
                while (true) {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.result;
                    // The result is set only after every name has been processed, so an empty list
                    // yields a zero total and an empty map.
                    if (!it.hasNext()) {
                        taskCompletionSource.setResult(AssetPackStates.a(totalBytes, states));
                        return;
                    }
                    String packName = (String) it.next();
                    PackFileStore store = ((LocalPackSource) (PackSource) this.extra).storage.fileStore;
                    store.getClass();
                    try {
                        store.findPack(packName);
                    } catch (IOException unused) {
                    }
                    int status;
                    // An IOException from the lookup is treated like a missing pack rather than
                    // failing the task.
                    try {
                        // 4 when the pack is found locally, 8 when it is missing
                        status = store.findPack(packName) != null ? 4 : 8;
                    } catch (IOException unused) {
                        status = 8;
                    }
                    try {
                        AssetPackState state = service.packState(status, packName);
                        totalBytes += state.totalBytesToDownload();
                        states.put(packName, state);
                    } catch (errors.PackException e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                }
            }
            case 1: {
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.result).runtime.serviceClient();
                client.verifyThread();
                client.verifyReady();
                util.MeasurementUtils utils = client.utils();
                int status = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((measurement.MeasurementRuntime) utils.runtime).context, 12451000);
                zzdo receiver = (zzdo) this.owner;
                // Any nonzero availability result stops bundling, but the receiver still gets an
                // empty byte array so it is not left without an answer.
                if (status != 0) {
                    client.logger().warn.log("Not bundling data. Service unavailable or out of date");
                    client.utils().sendBytes(receiver, new byte[0]);
                    return;
                }
                measurement.EventParcel event = (measurement.EventParcel) this.items;
                String value = (String) this.extra;
                // The bundling itself runs later on the client's queue as kind 5, with the event
                // in owner, the string in items and the receiver in extra, which is exactly what
                // case 5 reads.
                client.enqueue(new BundleRunnable((Object) client, event, value, (Object) receiver, 5));
                return;
            }
            case 2: {
                MeasurementServiceClient client = ((measurement.MeasurementRuntime) ((measurement.RuntimeComponent) this.result).runtime).serviceClient();
                client.verifyThread();
                client.verifyReady();
                // The AtomicReference and the two strings go to the queued task along with the
                // client's app info. This branch only validates the client and enqueues.
                client.enqueue(new measurement.ReferenceRequestTask(client, (AtomicReference) this.owner, (String) this.items, (String) this.extra, client.appInfo(false)));
                return;
            }
            case 3: {
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.result).runtime.serviceClient();
                client.verifyThread();
                client.verifyReady();
                client.enqueue(new ReceiverRequestTask(client, (String) this.items, (String) this.extra, client.appInfo(false), (zzdo) this.owner));
                return;
            }
            case 4:
                // The notify in the finally block requires holding this monitor. The fetched URIs
                // are stored before that notify, so a thread waiting on the same reference sees
                // them. Without a connected service the reference is left unchanged and only an
                // error is logged.
                synchronized ((AtomicReference) this.owner) {
                    try {
                        MeasurementServiceClient client = (MeasurementServiceClient) this.result;
                        measurement.MeasurementService service = client.service;
                        if (service == null) {
                            client.logger().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            // AppInfo must be non-null before the remote call. The client is
                            // marked active only after the call returns normally.
                            com.google.android.gms.common.internal.Preconditions.checkNotNull((AppInfo) this.items);
                            ((AtomicReference) this.owner).set(service.fetchTriggerUris((Bundle) this.extra, (AppInfo) this.items));
                            ((MeasurementServiceClient) this.result).markActive();
                        }
                    } catch (RemoteException e) {
                        ((MeasurementServiceClient) this.result).logger().error.log("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        // the waiting thread is woken on every path
                        ((AtomicReference) this.owner).notify();
                    }
                }
                return;
            case 5: {
                zzdo receiver = (zzdo) this.extra;
                // Stays null unless the service returns data, so a missing service or a
                // RemoteException delivers null to the receiver.
                byte[] bytes = null;
                MeasurementServiceClient client = (MeasurementServiceClient) this.result;
                try {
                    measurement.MeasurementService service = client.service;
                    if (service == null) {
                        client.logger().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bytes = service.bundleEvent((measurement.EventParcel) this.owner, (String) this.items);
                        client.markActive();
                    }
                    // Returning here still runs the finally block, so the receiver gets the
                    // bundled bytes on success and null on every failure path.
                    return;
                } catch (RemoteException e) {
                    client.logger().error.log("Failed to send event to the service to bundle", e);
                } finally {
                    client.utils().sendBytes(receiver, bytes);
                }
                return;
            }
            case 6: {
                EventDispatcher dispatcher = (EventDispatcher) this.result;
                EventFactory factory = ((EventRecorder) dispatcher.target).eventFactory();
                EventRecorder recorder = (EventRecorder) dispatcher.target;
                ((com.google.android.gms.common.util.DefaultClock) recorder.clock()).getClass();
                // The event is stamped with the wall-clock time at run time and created with the
                // origin "auto".
                long currentTimeMillis = System.currentTimeMillis();
                measurement.EventParcel event = factory.createEvent((String) this.items, (Bundle) this.extra, "auto", currentTimeMillis, false);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(event);
                // items and extra supplied the string and Bundle given to createEvent, and owner
                // is the second argument to record.
                recorder.record(event, (String) this.owner);
                return;
            }
            default: {
                menu.OpenMenuEntry entry = (menu.OpenMenuEntry) this.owner;
                if (entry != null) {
                    menu.SubmenuHoverListener listener = (menu.SubmenuHoverListener) this.result;
                    // The flag is raised only for the duration of closing the previously open
                    // entry's menu, then lowered again.
                    listener.popup.closingImmediately = true;
                    entry.menu.close(false);
                    listener.popup.closingImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.items;
                // The submenu is opened only for an item that is enabled and has one. The value 4
                // is passed to performItemAction as is.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((androidx.appcompat.view.menu.MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            }
        }
    }
}
