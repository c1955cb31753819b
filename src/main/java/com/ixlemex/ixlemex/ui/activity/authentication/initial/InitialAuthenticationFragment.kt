/*
 * Runs the first login screen. It inflates a data-bound layout tied to the view model, then
 * answers the view model's LiveData events: it opens the OTP screen, goes back, closes the
 * activity, shows an input error, or starts Google sign-in. Google sign-in goes through an
 * activity-result launcher, and the signed-in account's ID token and server auth code go back to
 * the view model. setupGoogleSignIn must run before any sign-in event, since startGoogleSignIn
 * reads the client with !!.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.initial

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.microsoft.clarity.wv.c
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentInitAuthenticationBinding

class InitialAuthenticationFragment : Hilt_InitialAuthenticationFragment() {

    /**
     * registerForActivityResult must be called before the fragment reaches the created state, so
     * the launcher is made in a property initializer rather than in a lifecycle callback.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        onSignInResult(res)
    }

    private var googleSignInOptions: GoogleSignInOptions? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var isSigningIn = false

    private val viewModel: InitialAuthenticationViewModel by viewModels()

    lateinit var binding: FragmentInitAuthenticationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInitAuthenticationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData bound in the layout updates the views and stops
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreateView never ran, reading the lateinit binding would throw
        // UninitializedPropertyAccessException, so unbind only when it is set.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGoogleSignIn()
        observeViewModel()
    }

    private fun onSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignInTask(task)
    }

    private fun startGoogleSignIn() {
        isSigningIn = true
        signInLauncher.launch(googleSignInClient!!.signInIntent)
    }

    private fun handleSignInTask(task: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException makes getResult throw that type when sign-in failed or was
            // cancelled; the catch below only logs it, so the view model hears only of successes.
            val account = task.getResult(ApiException::class.java)
            viewModel.singleSignOnSuccess(account.getIdToken(), account.getServerAuthCode())
        } catch (e: ApiException) {
            Log.d("Auth", "signInResult:failed code=${e.getStatusCode()}")
        }
    }

    private fun setupGoogleSignIn() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        // Building from the earlier options keeps its ID token, server auth code, profile and
        // email requests.
        googleSignInOptions = GoogleSignInOptions.Builder(options).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions!!)
    }

    private fun observeViewModel() {
        // The emitted value is ignored; any emission triggers a back press.
        viewModel.q().observe(viewLifecycleOwner) { handleBackPressed(it) }
        viewModel.loginInitLiveData.observe(viewLifecycleOwner) { onLoginInit(it) }
        viewModel.completionEvent.observe(viewLifecycleOwner) { onSignInRequested() }
        viewModel.customerInfoEvent.observe(viewLifecycleOwner) { onFinishRequested() }
        viewModel.getPhoneValidity().observe(viewLifecycleOwner) { showInputError(it) }
    }

    private fun handleBackPressed(it: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onLoginInit(entity: LoginInitEntity) {
        navigateWithEntity(entity)
    }

    private fun onSignInRequested() {
        startGoogleSignIn()
    }

    private fun onFinishRequested() {
        activity?.finish()
    }

    private fun showInputError(isValid: Boolean) {
        // false shows the error text, and true clears it by setting null.
        binding.inputLayout.error = if (!isValid) getString(R.string.login_input_error) else null
    }

    private fun navigateWithEntity(entity: LoginInitEntity) {
        // authInputText must hold a value when a login-init entity arrives; a null value throws
        // here.
        val loginType = viewModel.authInputText.value!!
        val action = InitialAuthenticationFragmentDirections.navigateToOtp(loginType, entity)
        findNavController().navigate(action)
    }

    companion object
}
