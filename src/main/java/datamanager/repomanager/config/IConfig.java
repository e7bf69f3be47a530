package datamanager.repomanager.config;

import datamanager.model.config.ResGetConfig;

import io.reactivex.Observable;

/**
 * Fetches the configuration for the given token, locale and platform name.
 */
public interface IConfig {

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<ResGetConfig> getConfig(String token, String locale, String platformName);

}
