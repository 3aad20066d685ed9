/*
 * Lets the user edit and save the nickname, with a data-bound layout reading ProfileViewModel. The
 * logged user is reloaded from loginRepository on each resume and handed to UserLoadedCallback.
 * The Save menu item is enabled only while viewModel.hasNicknameChanged() is true. Events from
 * viewModel.toast invalidate the options menu, which makes Android call onPrepareOptionsMenu again
 * to refresh that state.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseViewModelFragment
import app.payment.ProfileViewModel
import app.payment.UserLoadedCallback
import app.databinding2.ProfileFragmentBinding
import com.valvivex.florist.R

class ProfileFragment : BaseViewModelFragment<ProfileViewModel>() {

    override val viewModelClass = ProfileViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.toast.observe(viewLifecycleOwner, Observer {
            // Only an event not yet handled triggers the refresh, so a redelivered value after a
            // configuration change does not invalidate the menu again.
            it.getContentIfNotHandled()?.let {
                activity?.invalidateOptionsMenu()
            }
        })

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = ProfileFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle owner lets LiveData in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

        val model = viewModel
        // Runs on each resume, not just once, so returning to this screen reloads the user.
        model.loginRepository.getLoggedUser().subscribe(model.ResultObserver(UserLoadedCallback(model)))
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.profile_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Assumes profile_menu contains action_save. Otherwise findItem returns null and the next
        // line throws.
        val save = menu.findItem(R.id.action_save)
        save.isEnabled = viewModel.hasNicknameChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                viewModel.saveNickname()
                return true
            }
            android.R.id.home -> {
                // The home/up arrow enabled in onActivityCreated is handled here as a back press.
                activity?.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
