package viewmodel;

import account.AccountUser;
import account.RepositoryHolder;

import android.app.Application;

import auth.SignInResponse;

import authcore.AuthCredential;

import data.Resource;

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

    public void completeSignIn(SignInResponse response, AccountUser user, AuthCredential credential, boolean merge) {
        setResult(Resource.success(response));
    }
}
