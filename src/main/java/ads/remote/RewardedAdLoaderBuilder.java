package ads.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import adutil.Log2;
import adutil.ModuleException;
import adutil.ModuleLoader;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.y20;
import wrapper.ContextWrapper;

/**
 * Creates a rewarded ad for the given context, ad unit ID and configuration.
 */
public final class RewardedAdLoaderBuilder extends HourlyReadTask {

    public final Context context;
    public final String adUnitId;
    public final cx adConfig;

    /**
     * Constructs a new {@link RewardedAdLoaderBuilder} with the provided context, ad unit ID,
     * and ad configuration.
     *
     * @param context The context used for creating the ad.
     * @param adUnitId The identifier for the rewarded ad unit.
     * @param adConfig The configuration settings for the ad.
     */
    public RewardedAdLoaderBuilder(Context context, String adUnitId, cx adConfig) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
    }

    /**
     * @return A new {@link RewardedAdPlaceholder}.
     */
    @Override
    public final Object createFallback() {
        // The fallback still starts SDK initialization for the "rewarded" format before returning
        // a placeholder.
        AdSdkInitializer.initialize(this.context, "rewarded");
        return new RewardedAdPlaceholder();
    }

    /**
     * Creates a rewarded ad instance using the {@link RemoteAdCreator} service.
     *
     * @param remoteAdCreator The ad creator service used to create the ad instance.
     * @return The created ad.
     * @throws RemoteException If there is a problem with remote communication.
     */
    @Override
    public final Object createWithClient(RemoteAdCreator remoteAdCreator) throws RemoteException {
        ContextWrapper contextWrapper = new ContextWrapper<>(context);

        // The fixed int is passed to the creator unchanged.
        return remoteAdCreator.createRewardedAd(contextWrapper, adUnitId, adConfig, 244410000);
    }

    /**
     * Loads the rewarded ad creator module and creates the ad through it.
     *
     * @return The rewarded ad, or {@code null} if it could not be created.
     * @throws RemoteException If there is a problem with remote communication.
     */
    @Override
    public final Object createDirect() throws RemoteException {
        ContextWrapper contextWrapper = new ContextWrapper<>(this.context);
        u20 u20Var;
        try {
            y20 creator;
            try {
                // Loads the creator implementation from a dynamically loaded module; any failure
                // is wrapped in ModuleException.
                IBinder creatorBinder = (IBinder) ModuleLoader.getInstance(this.context)
                        .instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (creatorBinder == null) {
                    // Without a creator binder no ad can be created, so null is returned.
                    return null;
                } else {
                    IInterface creatorInterface = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    // Uses the local creator if there is one, otherwise wraps the binder in a
                    // proxy.
                    creator = creatorInterface instanceof y20 ? (y20) creatorInterface
                            : new y20(creatorBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                }
            } catch (Exception e) {
                throw new ModuleException(e);
            }

            IBinder y2 = creator.y2(contextWrapper, this.adUnitId, this.adConfig);
            if (y2 == null) {
                // A null binder from the creator means no ad; null is returned without logging.
                return null;
            }
            IInterface queryLocalInterface = y2.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (queryLocalInterface instanceof u20) {
                u20Var = (u20) queryLocalInterface;
            } else {
                // A remote ad object is wrapped in the s20 proxy.
                u20Var = new s20(y2);
            }
            return u20Var;
        } catch (ModuleException | RemoteException e) {
            Log2.i("#007 Could not call remote method.", e);
            return null;
        }
    }
}
