/*
 * Application subclass that keeps the application context in a static field at process start and
 * initialises MediationSdk with that context.
 */
package lwp.waterfall.livewallpaper;

import android.app.Application;
import android.content.Context;

import com.ucweb.union.mediation.MediationSdk;

public class ApplicationContextProvider extends Application{

    private static Context appContext;

    @Override
    public void onCreate(){
        super.onCreate();
        ApplicationContextProvider.appContext = getApplicationContext();
        MediationSdk.init(getApplicationContext());
    }
}
