package com.jalrolix.ekyc.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.main.MainViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * A screen of the SDK: injected by MainActivity's component when attached, it inflates its layout
 * as a data binding with its view model bound, then runs initComponents. Errors its view model posts
 * are shown as dialogs.
 */
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private var _viewDataBinding: T? = null

    /** Valid between onCreateView and onDestroyView. */
    val viewDataBinding: T
        get() = _viewDataBinding!!

    /** The host activity's view model, shared by every screen of the run. */
    val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /** The host activity, null when the fragment is not attached to one. */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    abstract fun getBindingVariable(): Int

    abstract fun initComponents()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /** Injected by the nearest parent fragment or activity that holds an injector (MainActivity). */
    override fun onAttach(context: Context) {
        val host = generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is HasAndroidInjector }
            ?: activity
        (host as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(getBindingVariable(), getViewModel())
        binding.lifecycleOwner = viewLifecycleOwner
        _viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().showErrorDialogSource.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showDialog("", it) }
        }
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewDataBinding = null
    }

    /** A message with a close button; nothing is shown once the fragment has left its activity. */
    fun showDialog(title: String, message: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
