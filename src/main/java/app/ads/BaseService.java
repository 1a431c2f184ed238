package app.ads;

import android.app.Service;

/**
 * Abstract Service base with no members of its own. Subclasses must still implement Service.onBind
 * and supply all behavior.
 */
public abstract class BaseService extends Service {

}
