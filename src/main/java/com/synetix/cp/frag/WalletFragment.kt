/*
 * Runs the wallet withdraw screen. It shows the current balance, loads two banner ads, and sends a
 * withdraw request for the typed amount. Two Retrofit calls share the fragment's state.
 * requestBalance stores the withdraw address (Prid) and the balance, and submitWithdraw sends that
 * stored address with the amount. submitWithdraw sends whatever withdrawAddress holds, which is
 * null until a balance response has arrived in this instance. Both calls show a blocking progress
 * HUD and treat 200, 401 and other codes apart. A 401 sends the user to LoginActivity, and
 * successful results appear in a modal dialog through dialogMessage.
 */
package com.synetix.cp.frag

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdView
import com.kaopiz.kprogresshud.KProgressHUD
import com.synetix.cp.R
import com.synetix.cp.activity.LoginActivity
import com.synetix.cp.helper.AppConfig
import com.synetix.cp.helper.Preferences
import com.synetix.cp.helper.UserSession
import com.synetix.cp.model.AlterUserRequest
import com.synetix.cp.model.FundTransferRequest
import com.synetix.cp.model.FundTransferResponse
import com.synetix.cp.model.PaymentEvolutionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that fetches the balance and submits withdrawals through the BaseFragment's
 * apiService().
 */
class WalletFragment : BaseFragment() {
    /**
     * Text for the next message dialog; each caller sets it just before calling showMessageDialog,
     * which reads it.
     */
    private var dialogMessage: String? = null
    private var amountInput: EditText? = null
    private var balanceText: TextView? = null
    private var session: UserSession? = null
    private var preferences: Preferences? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Amount text captured from the input on each button click, then sent by submitWithdraw.
     */
    private var amountValue: String? = null
    private var actionButton: Button? = null
    private var statusText: TextView? = null
    /**
     * Address returned as Prid by the balance call and sent back as Prid on withdraw.
     */
    private var withdrawAddress: String? = null

    private var topAdContainer: LinearLayout? = null
    private var bottomAdContainer: LinearLayout? = null
    private var topAdView: AdView? = null
    private var bottomAdView: AdView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout's view ids are reused under their own names: input_userName holds the amount
        // and button_login submits.
        val view = inflater.inflate(R.layout.fragment_withdraw, container, false)
        session = UserSession(requireContext())
        preferences = Preferences(requireContext())
        progressDialog = ProgressDialog(activity)

        amountInput = view.findViewById(R.id.input_userName)
        balanceText = view.findViewById(R.id.text_balance)
        actionButton = view.findViewById(R.id.button_login)
        statusText = view.findViewById(R.id.text_login_status)

        // Applies the shared AppConfig styling to the status line, which later shows error text.
        AppConfig.styleText(statusText!!, requireContext())

        // prepare ads
        topAdView = AdView(activity!!)
        bottomAdView = AdView(activity!!)
        topAdContainer = view.findViewById(R.id.ad_container_top)
        bottomAdContainer = view.findViewById(R.id.ad_container_bottom)

        // initial loads
        AppConfig.loadBanner(requireContext(), topAdContainer!!, AppConfig.adUnitId())
        AppConfig.loadBanner(requireContext(), bottomAdContainer!!, AppConfig.adUnitId())

        // Request the balance when online and not requested yet.
        if (AppConfig.isOnline(requireContext())) {
            if (!preferences!!.isBalanceRequested()) {
                // On first launch the flag is set without fetching. Otherwise the fetch runs and
                // this code leaves the flag unchanged, so it repeats each time the view is
                // created.
                if (AppConfig.isFirstLaunch()) {
                    preferences!!.setBalanceRequested(true)
                } else {
                    requestBalance()
                }
            }
        }

        // The text is sent as typed; this code does no empty or number check before submitting.
        actionButton!!.setOnClickListener {
            amountValue = amountInput!!.text.toString()
            submitWithdraw()
        }

        return view
    }

    private fun submitWithdraw() {

        // The HUD cannot be cancelled by the user, so every callback path below must dismiss it.
        val hud: KProgressHUD = KProgressHUD.create(requireContext())
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setCancellable(false)
        hud.setAnimationSpeed(2)
        hud.setDimAmount(0.5f)
        hud.show()

        val apiService = apiService()
        val withdrawRequest: FundTransferRequest = FundTransferRequest()
        withdrawRequest.setUserName(session!!.getUserName())
        withdrawRequest.setAlter(preferences!!.getAlter())
        withdrawRequest.setSigninId(session!!.getSigninId())
        withdrawRequest.setAmount(amountValue)
        withdrawRequest.setPrid(withdrawAddress)
        withdrawRequest.setOpId("1")
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they may touch views.
        val call: Call<FundTransferResponse> = apiService.withdrawThesaurus(withdrawRequest)
        call.enqueue(object : Callback<FundTransferResponse> {
            override fun onResponse(
                call: Call<FundTransferResponse>,
                response: Response<FundTransferResponse>
            ) {

                // An HTTP 200 can still carry an app-level error. ErrCode "0" means success and
                // its ErrDesc becomes the receipt dialog; any other code shows ErrDesc as a toast.
                // The !! throws if a 200 arrives with no body.
                if (response.code() == 200) {
                    hud.dismiss()
                    if (response.body()!!.errCode.equals("0")) {
                        dialogMessage = AppConfig.renderReceipt(response.body()!!.errDesc.toString())
                        showMessageDialog()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            response.body()!!.errDesc.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (response.code() == 401) {
                    // A 401 ends the host activity and opens LoginActivity with a session-expired
                    // toast.
                    hud.dismiss()
                    val intent: Intent = Intent(requireActivity(), LoginActivity::class.java)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                    Toast.makeText(requireActivity(), "Session Expired", Toast.LENGTH_SHORT).show()

                } else {
                    // For other HTTP codes Retrofit leaves body() null; the shared error text is
                    // shown then.
                    hud.dismiss()
                    statusText!!.text = response.body()?.errDesc ?: AppConfig.DYNAMIC_ERROR_MESSAGE
                    AppConfig.styleText(statusText!!, requireContext())

                }
            }

            override fun onFailure(call: Call<FundTransferResponse>, t: Throwable) {
                // onFailure covers transport errors where no HTTP response arrived; the generic
                // error text goes to the status line.
                hud.dismiss()
                statusText!!.text = AppConfig.DYNAMIC_ERROR_MESSAGE
                AppConfig.styleText(statusText!!, requireContext())

            }

        })
    }

    private fun requestBalance() {
        // Fetches the user's payment state for the stored alter value. A 200 fills withdrawAddress
        // and the balance text and shows the Quote as a dialog.
        val hud: KProgressHUD = KProgressHUD.create(requireContext())
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setCancellable(false)
        hud.setAnimationSpeed(2)
        hud.setDimAmount(0.5f)
        hud.show()

        val apiService = apiService()
        val req = AlterUserRequest()
        req.setUserName(session!!.getUserName())
        req.setAlter(preferences!!.getAlter())
        val call = apiService.getPaymentEvolution(req)
        call.enqueue(object : Callback<PaymentEvolutionResponse> {
            override fun onResponse(
                call: Call<PaymentEvolutionResponse>,
                response: Response<PaymentEvolutionResponse>
            ) {
                // The HUD is dismissed once before the branches, so every outcome closes it.
                hud.dismiss()
                if (response.code() == 200) {

                    // A 200 balance response is not checked for errCode; its Quote is always
                    // rendered as the receipt.
                    withdrawAddress = response.body()!!.prid
                    // The balance is shown exactly as the server sends it, with no formatting.
                    balanceText!!.text = response.body()!!.currentBalance
                    dialogMessage = AppConfig.renderReceipt(response.body()!!.quote.toString())
                    showMessageDialog()
                } else if (response.code() == 401) {
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                    Toast.makeText(requireActivity(), "Session Expired", Toast.LENGTH_SHORT).show()
                } else {
                    // Other codes usually leave body() null, so the shared error text is the
                    // fallback.
                    Toast.makeText(requireActivity(), response.body()?.quote ?: AppConfig.DYNAMIC_ERROR_MESSAGE, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PaymentEvolutionResponse>, t: Throwable) {
                hud.dismiss()
                Toast.makeText(requireActivity(), AppConfig.DYNAMIC_ERROR_MESSAGE, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * Clears the amount field before each message dialog, so a finished withdraw or balance load
     * leaves it empty. The dialog cannot be cancelled and closes only through its OK button. The
     * message is set after show() on the same inflated view, so it still appears.
     */
    private fun showMessageDialog() {
        amountInput!!.setText("")
        val dialogView = layoutInflater.inflate(R.layout.dialog_message, null)
        val okButton = dialogView.findViewById<View>(R.id.button_ok) as Button
        val messageText = dialogView.findViewById<View>(R.id.input_message) as TextView
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
        messageText.text = dialogMessage
        okButton.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
