package ads.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oh_2;
import com.google.android.gms.internal.ads.ph_2;

/**
 * A stub for the {@link VideoController} interface that dispatches incoming
 * transactions to its methods.
 */
public abstract class VideoControllerStub extends oh_2 implements VideoController {

    /**
     * Initializes the stub with the video controller interface descriptor.
     */
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Handles incoming remote method calls based on the transaction code.
     *
     * @param i the transaction code that indicates the operation being requested
     * @param parcel the incoming parcel containing any input data for the method
     * @param parcel2 the outgoing parcel to send back the result of the method call
     * @return {@code true} if the transaction code was handled, {@code false} otherwise
     * @throws RemoteException if a called method fails remotely
     */
    @Override
    public final boolean F5(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        boolean isMuted;

        // Each code writes the no-exception header before any result, so the caller's read order
        // matches.
        switch (i) {
            case 1:
                play();
                parcel2.writeNoException();
                break;
            case 2:
                pause();
                parcel2.writeNoException();
                break;
            case 3:
                // The mute flag is read as a boolean, then ph_2.b is called before it is applied.
                isMuted = ph_2.f(parcel); // Read the mute state from the parcel
                ph_2.b(parcel);
                setMute(isMuted); // Apply the mute state
                parcel2.writeNoException();
                break;
            case 4:
                isMuted = isMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = ph_2.a;
                parcel2.writeInt(isMuted ? 1 : 0); // Return the mute state
                break;
            case 5:
                int playbackState = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                break;
            case 6:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            case 7:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder(); // Read the video lifecycle callback
                VideoLifecycleCallbacks callbacks;
                // A null binder clears the callbacks instead of making a proxy.
                if (readStrongBinder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    // A callback object in the same process is used directly; one from another
                    // process is wrapped in a proxy.
                    callbacks = localInterface instanceof VideoLifecycleCallbacks ?
                            (VideoLifecycleCallbacks) localInterface :
                            new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                ph_2.b(parcel);
                setVideoLifecycleCallbacks(callbacks); // Set the lifecycle callback
                parcel2.writeNoException();
                break;
            case 9:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            case 10:
                boolean isVideoPlaying = hasVideoContent();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ph_2.a;
                parcel2.writeInt(isVideoPlaying ? 1 : 0);
                break;
            case 11:
                VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
                parcel2.writeNoException();
                // The callbacks are sent back as an interface binder and may be null.
                ph_2.e(parcel2, videoLifecycleCallbacks); // Write the lifecycle callbacks
                break;
            case 12:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                ClassLoader classLoader3 = ph_2.a;
                parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
                break;
            case 13:
                stop();
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes return false so the base class can handle them.
                return false; // Return false if the transaction code is unknown
        }
        return true;
    }

    /**
     * Converts an {@link IBinder} object to a {@link VideoController} instance. If the
     * {@link IBinder} has no local {@link VideoController}, a new proxy is created.
     *
     * @param iBinder the {@link IBinder} object to convert
     * @return the {@link VideoController} instance, or {@code null} if the {@link IBinder} is null
     */
    public static VideoController asInterface(IBinder iBinder) {
        // A null binder gives null, as in LiteSdkInfoStub.asInterface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface; // Return the local interface if it exists
        }
        return new VideoControllerProxy(iBinder); // Return a new proxy if the interface is not local
    }
}
