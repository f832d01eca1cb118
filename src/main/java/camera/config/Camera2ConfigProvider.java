package camera.config;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * Defines a provider which supplies the UseCaseConfig creation defaults for a specific camera
 * implementation.
 */
public final class Camera2ConfigProvider implements UseCaseConfigFactory.Provider {

    /**
     * Creates a {@link Camera2UseCaseConfigFactory} for the given context.
     */
    @Override
    public final Camera2UseCaseConfigFactory newInstance(Context context){
        // Each call builds a fresh factory bound to the given context; nothing is cached here.
        return new Camera2UseCaseConfigFactory(context);
    }

}
