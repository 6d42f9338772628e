package app.outline.listeners;

import app.listeners.ServerSelectListener;

/**
 * The server list's selection callback, as ListActivity implements it.
 */
public interface OnServerSelectedListener extends ServerSelectListener {
}
