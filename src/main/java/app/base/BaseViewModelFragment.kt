/*
 * Base fragment that creates a view model of the type its subclass declares, shows that view
 * model's error events as short snackbars, and puts any toolbar in its layout in place as the
 * activity's action bar. The view model is fetched only on first access, and the error observer is
 * tied to the view lifecycle, so it is set up again for each new view. For login, requestLoggedIn
 * checks the current user and, when needed, opens the register screen and turns its result into
 * success or error. Results for request code 1025 reach onActivityResult and go to the overridable
 * success and cancel hooks.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.data.RepositoryProvider
import com.google.android.material.snackbar.Snackbar
import com.valvivex.florist.ui.user.RegisterActivity
import io.reactivex.Completable
import io.reactivex.Observable
import e.a.b.common.RequestViewModel
import e.a.b.common.LoadState
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import kotlin.reflect.KClass

abstract class BaseViewModelFragment<T : RequestViewModel> : Fragment() {
    companion object {
        const val REQUEST_CODE_LOGIN = 1025
    }

    /**
     * Resolved on first access against this fragment's ViewModelStore with ViewModelFactory, so
     * viewModelClass must be usable by then.
     */
    val viewModel: T by getLazyViewModel()

    abstract val viewModelClass : KClass<T>

    private fun getLazyViewModel(): Lazy<T> {
        return lazy { ViewModelLazy(viewModelClass, this::getViewModelStore) { ViewModelFactory() }.value }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has returned a view, so viewLifecycleOwner is available to the
        // observer.
        setupSnackBar()
    }

    private fun setupSnackBar() {
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // Shows only content that getContentIfNotHandled still yields; a null result, or no
            // view, shows nothing.
            it.getContentIfNotHandled()?.let { msg ->
                view?.let {
                    Snackbar.make(it, msg.msg, Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without this id leaves the action bar alone. The host activity must be an
        // AppCompatActivity for the casts to succeed.
        view.findViewById<Toolbar?>(com.luck.picture.lib.R.id.toolbar)?.let {
            (activity as AppCompatActivity).setSupportActionBar(it)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Default is a blank TextView; subclasses override this to supply their real layout.
        return TextView(activity)
    }

    fun hideKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button hides the keyboard first, then acts as back.
            android.R.id.home -> {
                hideKeyboard()
                activity?.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * A LoadState.Success completes at once. Any other state opens the login screen, and a result
     * other than RESULT_OK, such as a cancel, ends in IllegalStateException. Each emission of
     * getLoggedUser runs this check.
     */
    fun requestLoggedIn(): Completable {
        val userRepository = RepositoryProvider.getUserRepository()
        return userRepository.getLoggedUser().flatMapCompletable {
            when (it) {
                is LoadState.Success<*> -> Completable.complete()
                else -> goToLoginRx(true).flatMapCompletable { result ->
                    // Completes only when the login screen reported success
                    if (result.resultCode() == Activity.RESULT_OK) Completable.complete()
                    else Completable.error(IllegalStateException())
                }
            }
        }
    }

    private fun goToLoginRx(isLogin: Boolean): Observable<Result<BaseViewModelFragment<T>>> {
        return RxActivityResult.on(this)
            .startIntent(
                Intent(activity, RegisterActivity::class.java).apply {
                    // Uses the same "isLogin" key as GlobalDirections.RegisterActivityAction.
                    putExtra("isLogin", isLogin)
                })
    }

    /**
     * Called from onActivityResult on RESULT_OK for REQUEST_CODE_LOGIN; does nothing by default.
     */
    open fun onLoginSuccess() {

    }

    open fun onLoginCancel() {

    }

    private fun goToLogin(isLogin: Boolean) {
        startActivityForResult(
            Intent(activity, RegisterActivity::class.java).apply {
                putExtra("isLogin", isLogin)
            },
            REQUEST_CODE_LOGIN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and result codes other than OK or CANCELED, are ignored here.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onLoginCancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun `_$_clearFindViewByIdCache`() {}

    /**
     * Returns null for any id unless a subclass overrides it.
     */
    open fun `_$_findCachedViewById`(id: Int): View? = null
}
