/*
 * Shows a user's profile (avatar, handle, XP progress, rank and level), lets the user edit the
 * handle in place, and lets them pick a new avatar from a popup list. onActivityCreated binds an
 * activity-scoped view model, starts the load and subscribes to three one-shot result streams,
 * while onData fills the views once the profile arrives. Two ViewFlippers carry the UI state: the
 * handle container switches between label (0), editor (1) and pending update (2), and the avatar
 * container switches between image (0) and pending update (1). The tooltip field is shared by
 * showTooltip, its item clicks and onPause, so a popup is dismissed at most once through the item
 * click.
 */
package com.brilevan.home.profile

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brilevan.R
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.core.result.ResultError
import com.brilevan.core.result.ResultSuccess
import com.brilevan.core.ui.ClickableViewHolder
import com.brilevan.core.ui.adapter.ItemListAdapter
import com.brilevan.core.ui.extensions.getColor
import com.brilevan.core.ui.extensions.hideKeyboard
import com.brilevan.core.ui.extensions.inflate
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.showSnackbar
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.core.ui.views.BaseImageView
import com.brilevan.core.ui.views.RoundedImageView
import com.brilevan.d.game.File2 as File
import com.brilevan.home.profile.model.Profile
import com.brilevan.network.DuplicateHandleException
import com.apollographql.apollo.exception.ApolloNetworkException
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.android.extensions.LayoutContainer

class ProfileFragment : LcerFragment<ProfileViewModel, Profile>() {
    override fun getContentLayoutId(): Int = R.layout.fragment_profile

    /**
     * The getter reads glideRequests on each access rather than caching it.
     */
    private val imageLoader
        get() = glideRequests

    /**
     * The avatar popup on screen, or null. It is cleared on an item pick and in onPause, so an
     * item click that arrives after that does nothing.
     */
    private var tooltip: SimpleTooltip? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the view model is scoped to requireActivity(), other fragments of the same
        // activity get the same instance, and it outlives this fragment's view.
        bindViewModel(
            ViewModelProviders.of(
                requireActivity(),
                viewModelFactory
            )[ProfileViewModel::class.java]
        )

        viewModel.startLoad()

        // On success the new handle goes to both the label and the editor, keeping them equal for
        // the unchanged-input check in the editor listener, and the flipper returns to the label.
        // On failure handleError picks the snackbar message.
        viewModel.nicknameUpdate.observeEvent(viewLifecycleOwner) {
            when (it) {
                is ResultSuccess -> {
                    val newHandle = it.data
                    requireView().findViewById<TextView>(R.id.user_handle).text = newHandle
                    requireView().findViewById<EditText>(R.id.user_handle_edit).setText(newHandle)
                    requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild = 0

                }

                is ResultError -> {
                    view?.showSnackbar(handleError(it.error))
                    // Reopen the handle editor once the error has been shown
                    handler.postDelayed({ startHandleEdit() }, 1500L)
                }
                else -> {}
            }
        }

        // A successful fetch opens the picker with the returned list. Errors only show a snackbar,
        // because fetching never switches the avatar container.
        viewModel.avatarsResult.observeEvent(viewLifecycleOwner) {
            when (it) {
                is ResultSuccess -> showTooltip(it.data)
                is ResultError -> view?.showSnackbar(
                    if (it.error is ApolloNetworkException) R.string.network_generic_error
                    else R.string.profile_avatars_fetch_error
                )
                else -> {}
            }
        }

        // Both outcomes return the avatar container to child 0, undoing the switch to child 1 made
        // when an avatar is picked. The new image itself is not set here.
        viewModel.avatarUpdate.observeEvent(viewLifecycleOwner) {
            when (it) {
                is ResultSuccess -> requireView().findViewById<ViewFlipper>(R.id.user_avatar_container).displayedChild = 0
                is ResultError -> {
                    requireView().findViewById<ViewFlipper>(R.id.user_avatar_container).displayedChild = 0
                    view?.showSnackbar(
                        if (it.error is ApolloNetworkException) R.string.network_generic_error
                        else R.string.profile_avatar_update_error
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * A taken handle (DuplicateHandleException) is reported as a duplicate handle, a network
     * failure as a network error, and any other failure gets the generic update error.
     */
    private fun handleError(error: Throwable) =
        when (error) {
            is ApolloNetworkException -> R.string.network_generic_error
            is DuplicateHandleException -> R.string.profile_handle_duplicate_error
            else -> R.string.profile_handle_update_error
        }

    /**
     * Switches the handle container to the editor and selects the current text so that typing
     * replaces it, then asks the input method to show the keyboard, a request the system may
     * decline.
     */
    private fun startHandleEdit() {
        requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild = 1
        requireView().findViewById<EditText>(R.id.user_handle_edit).run {
            requestFocus()
            selectAll()
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.user_handle).setOnClickListener {
            startHandleEdit()
        }

        // Accepts either the IME Done action or an Enter key-down from a hardware keyboard. Other
        // actions return false, so default handling runs. Empty input also returns false and
        // leaves the editor open. Example: with the label "alice", submitting "alice" returns to
        // child 0 without a request, while submitting "bob" shows child 2 and calls
        // updateNickname("bob"), and nicknameUpdate later moves the flipper on.
        requireView().findViewById<EditText>(R.id.user_handle_edit).setOnEditorActionListener { _, actionId, keyEvent ->
            fun isDoneKey() = actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)

            if (!isDoneKey()) return@setOnEditorActionListener false

            if (requireView().findViewById<EditText>(R.id.user_handle_edit).text.isNotEmpty()) {
                val handleInput = requireView().findViewById<EditText>(R.id.user_handle_edit).text.toString()
                requireView().findViewById<EditText>(R.id.user_handle_edit).hideKeyboard()

                if (handleInput != requireView().findViewById<TextView>(R.id.user_handle).text) {
                    requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild = 2
                    viewModel.updateNickname(handleInput)
                } else {
                    requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild = 0
                }

                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // Losing focus while the editor (child 1) is showing discards the edit: the editor is
        // reset to the label's text, the label is shown again and the keyboard is hidden. The
        // child-1 check leaves a pending update on child 2 untouched.
        requireView().findViewById<EditText>(R.id.user_handle_edit).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild == 1) {
                    requireView().findViewById<EditText>(R.id.user_handle_edit).setText(requireView().findViewById<TextView>(R.id.user_handle).text)
                    requireView().findViewById<ViewFlipper>(R.id.user_handle_container).displayedChild = 0
                    requireView().findViewById<EditText>(R.id.user_handle_edit).hideKeyboard()
                }
            }
        }

        // Both the avatar image and its icon request the avatar list. The picker appears only when
        // avatarsResult reports success.
        fun fetchAvatars() { viewModel.loadAvatars() }
        requireView().findViewById<RoundedImageView>(R.id.user_avatar).setOnClickListener { fetchAvatars() }
        requireView().findViewById<ImageView>(R.id.user_avatar_icon).setOnClickListener { fetchAvatars() }
    }

    /**
     * Builds a modal popup below the avatar whose content is a horizontal RecyclerView, shows it,
     * and only then attaches an adapter over the given avatars. Outside touches dismiss it and
     * inside touches don't, so the list can be scrolled and tapped.
     */
    private fun showTooltip(avatars: List<File>) {
        // Avatar picker tooltip anchored to the user's avatar
        val shownTooltip = SimpleTooltip.Builder(requireContext())
            .anchorView(requireView().findViewById<RoundedImageView>(R.id.user_avatar))
            .contentView(RecyclerView(requireContext()).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) })
            .gravity(android.view.Gravity.BOTTOM)
            .dismissOnOutsideTouch(true)
            .backgroundColor(requireContext().getColor(R.color.next_play_pick_default))
            .dismissOnInsideTouch(false)
            .modal(true)
            .animated(false)
            .build().apply { show() }
        tooltip = shownTooltip
        // Each item click acts only while tooltip is non-null. The first pick dismisses the popup,
        // clears the field, shows the avatar container's pending child and passes the chosen item
        // to setAvatar. Repeat taps on the same list are ignored.
        val adapter = ItemListAdapter.create(avatars) { parent, _ ->
            AvatarViewHolder(imageLoader, parent.inflate(R.layout.avatar_item)) { data, _ ->
                tooltip?.let {
                    it.dismiss()
                    tooltip = null
                    requireView().findViewById<ViewFlipper>(R.id.user_avatar_container).displayedChild = 1
                    viewModel.setAvatar(data)
                }
            }
        }
        shownTooltip.getContentView<RecyclerView>().adapter = adapter
    }

    /**
     * Binds one avatar item: besides the base binding, it loads the item's url into avatar_icon
     * through the shared Glide requests.
     */
    class AvatarViewHolder(
        private val imageLoader: GlideRequests,
        containerView: View,
        itemClick: (File, View) -> Unit) :
            ClickableViewHolder<File>(containerView, itemClick), LayoutContainer
    {
        override fun bind(item: File) {
            super.bind(item)
            containerView.findViewById<BaseImageView>(R.id.avatar_icon).setImage(imageLoader, item.url)
        }
    }

    /**
     * Disables refresh, then fills the avatar, the handle label and editor (with the same text),
     * the XP bar, rank and level. Both XP fields use the R.string.xp format, one for current XP
     * and one for the next-level amount.
     */
    override fun onData(data: Profile) {
        super.onData(data)
        applyRefreshEnabled(false)
        requireView().findViewById<RoundedImageView>(R.id.user_avatar).run {
            setImage(this@ProfileFragment.imageLoader, data.avatarUrl)
        }
        requireView().findViewById<TextView>(R.id.user_handle).text = data.handle
        requireView().findViewById<EditText>(R.id.user_handle_edit).setText(data.handle)
        requireView().findViewById<ProgressBar>(R.id.xp_progressbar).bindXp(data.xp)
        requireView().findViewById<TextView>(R.id.user_rank).text = data.xp.rank
        requireView().findViewById<TextView>(R.id.user_level).bindLevel(data.xp.level)

        fun TextView.setXpText(xp: Long) {
            text = context.getString(R.string.xp, xp)
        }

        requireView().findViewById<TextView>(R.id.user_xp).setXpText(data.xp.xp)
        requireView().findViewById<TextView>(R.id.next_level_xp).setXpText(data.xp.nextLevelXp)
    }

    /**
     * Closes any open picker when the fragment pauses. Clearing the field also makes item clicks
     * that arrive late do nothing.
     */
    override fun onPause() {
        super.onPause()
        tooltip?.dismiss()
        tooltip = null
    }
}
