// Stand-in for FirebaseUI's SignInViewModelBase: a finished step becomes a success Resource (stand-in, see README).
package viewmodel;

import account.AccountUser;
import account.RepositoryHolder;

import android.app.Application;

import auth.SignInResponse;

import authcore.AuthCredential;

import data.Resource;
import data.User;

import model.ResultModel;

/**
 * Stand-in for FirebaseUI's SignInViewModelBase: a finished step becomes a success Resource, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class SignInHandlerBase extends ResultModel {
    public SignInHandlerBase(Application application) {
        super(application);
    }

    public void handleSuccess(SignInResponse response, RepositoryHolder holder) {
        setResult(Resource.success(response));
    }

    /**
     * As FirebaseUI's GenericIdpSignInHandler.handleSuccess: the response names the provider and
     * the signed-in user's email, name and photo.
     */
    public void completeSignIn(String providerId, AccountUser user, AuthCredential credential, boolean setPendingCredential) {
        // Ignores credential and setPendingCredential; FirebaseUI copies their token and pending
        // credential.
        setResult(Resource.success(new SignInResponse(new User(providerId, user.info.email, null, user.info.displayName, user.getPhotoUri()))));
    }
}
