// Stand-in for FirebaseUI's OperableViewModel: arguments in, the latest Resource out (stand-in, see README).
package model;

import android.app.Application;

import data.Resource;

/**
 * Stand-in for FirebaseUI's OperableViewModel: arguments in, the latest Resource out, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class ResultModel {
    public final Application application;
    public Object arguments;
    public Resource result;

    public ResultModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void setResult(Resource result) {
        this.result = result;
    }
}
