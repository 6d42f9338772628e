/*
 * Holds one shared reference to each of several app-wide dependencies in a single enum constant,
 * so any code can reach them through AppServices.INSTANCE. Nothing is created here: every slot
 * stays null until code elsewhere calls its setter, so the setter has to run before the matching
 * getter is relied on.
 */
package app.ads.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import app.player.core.data.scan.NetworkScanner;
import app.player.core.data.settings.AppSettings;
import app.player.core.data.vendor.store.AppDatabase;
import app.player.core.data.vendor.store.VendorService;
import app.player.core.util.AppConfiguration;
import app.player.core.util.AppLogger;

/**
 * Centralized application services registry.
 *
 * <p>This singleton provides global access to common application dependencies,
 * which are set through their respective setters.
 */
public enum AppServices {
    /**
     * The single enum constant; the JVM creates it once when the enum is initialized, which makes
     * this a singleton with no locking code of its own.
     */
    INSTANCE;

    /**
     * Each field starts null and is assigned only through its setter below.
     */
    private Context context;
    private Resources resources;
    private LayoutInflater layoutInflater;
    private AppConfiguration configuration;
    private AppSettings settings;
    private NetworkScanner scanner;
    private AppDatabase database;
    private VendorService vendorService;
    private AppLogger logger;

    /**
     * Getters return the reference last stored, or null if that setter has not been called yet.
     */
    public Context getContext() { return context; }
    public Resources getResources() { return resources; }
    public LayoutInflater getLayoutInflater() { return layoutInflater; }
    public AppConfiguration getConfiguration() { return configuration; }
    public AppSettings getSettings() { return settings; }
    public NetworkScanner getScanner() { return scanner; }
    public AppDatabase getDatabase() { return database; }
    public VendorService getVendorService() { return vendorService; }
    public AppLogger getLogger() { return logger; }

    /**
     * Setters overwrite without any check, so a later call replaces an earlier one and passing
     * null clears the slot.
     */
    public void setContext(Context context) { this.context = context; }
    public void setResources(Resources resources) { this.resources = resources; }
    public void setLayoutInflater(LayoutInflater layoutInflater) { this.layoutInflater = layoutInflater; }
    public void setConfiguration(AppConfiguration configuration) { this.configuration = configuration; }
    public void setSettings(AppSettings settings) { this.settings = settings; }
    public void setScanner(NetworkScanner scanner) { this.scanner = scanner; }
    public void setDatabase(AppDatabase database) { this.database = database; }
    public void setVendorService(VendorService vendorService) { this.vendorService = vendorService; }
    public void setLogger(AppLogger logger) { this.logger = logger; }
}
