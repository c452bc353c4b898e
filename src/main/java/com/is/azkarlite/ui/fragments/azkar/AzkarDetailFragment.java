/*
 * Shows the azkar of the group named in the fragment arguments, loaded by AzkarListLoader for that
 * group id. readArguments must run before the toolbar is set up and before the loader starts,
 * because both use the title and the group id. Each load finished builds a new AzkarDetailAdapter.
 * The back arrow and the hardware back key both replace this screen with the group list. The
 * options menu changes the shared text size within 15 to 40 and triggers a full rebind.
 */
package com.is.azkarlite.ui.fragments.azkar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.is.azkarlite.App;
import com.is.azkarlite.R;
import com.is.azkarlite.data.model.Azkar;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.databinding.FragmentAzkarBinding;
import com.is.azkarlite.utils.BundleKeys;
import com.is.azkarlite.utils.FragmentNavigator;
import com.is.azkarlite.ui.activities.a.BaseFragment;
import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.fragments.group.AzkarGroupFragment;
import com.is.azkarlite.ui.c.AzkarListLoader;

import java.util.List;
import java.util.Objects;

public class AzkarDetailFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<Azkar>> {

    int primaryColor = R.attr.colorPrimary;
    private FragmentAzkarBinding binding;
    private String title;
    private int groupId;
    /**
     * Set in onCreateOptionsMenu and cleared in navigateToGroups, so navigating back before the
     * menu exists would hit a null.
     */
    private Menu menu;
    private AzkarDetailAdapter adapter;

    private SettingsManager settings;

    private static void onAdapterItemClick(View view, int position) {
    }

    /**
     * Both values are read only when the id key is present; otherwise groupId stays 0 and title
     * stays null.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(BundleKeys.azkarId)) {
            groupId = args.getInt(BundleKeys.azkarId);
            title = args.getString(BundleKeys.azkarTitle);
        }
    }

    /**
     * Clearing the menu first removes this screen's size items before the group screen inflates
     * its own menu.
     */
    private void navigateToGroups() {
        menu.clear();
        FragmentNavigator.replaceFragment(new AzkarGroupFragment(), "AzkarGroupFragment", true, getActivity());
    }

    private void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void setupToolbar(View rootView) {
        ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(binding.toolbar);
        binding.tvTitle.setText(title);
        binding.ivBack.setOnClickListener(this::onBackClick);
        if (groupId == 1
                || groupId == 2
                || groupId == 3
                || groupId == 4) {

        } else if (groupId == 5
                || groupId == 6
                || groupId == 7) {

        }
    }

    private void onBackClick(View v) {
        navigateToGroups();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_azkar, container, false);
        final View rootView = binding.getRoot();
        // Settings must be ready before onLoadFinished builds the adapter, which needs them for
        // binding.
        settings = ((App) getActivity().getApplication()).getSettings();
        readArguments();
        setHasOptionsMenu(true);

        setupToolbar(rootView);

        setupRecyclerView();

        // Loader id 0; onCreateLoader passes the current groupId, so the arguments must already
        // have been read.
        getLoaderManager().initLoader(0, null, this);

        // The root view takes focus so that its key listener receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

                // Acting only on key up navigates once per press, even though both the down and up
                // events are consumed below.
                if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                        if (getActivity() instanceof MainActivity) {
                            navigateToGroups();

                        }
                    }
                }

                // Consumes only the back key handled above; other keys keep their default handling.
                return keyCode == android.view.KeyEvent.KEYCODE_BACK && getActivity() instanceof MainActivity;
            }
        });
        return rootView;
    }

    @Override
    public Loader<List<Azkar>> onCreateLoader(int id, Bundle args) {
        return new AzkarListLoader(getActivity(), groupId);
    }

    @Override
    public void onLoaderReset(Loader<List<Azkar>> loader) {
        // The check covers a reset that comes before any load has finished, when no adapter exists
        // yet.
        if (adapter != null) {
            adapter.setItems(null);
        }
    }

    @Override
    public void onLoadFinished(Loader<List<Azkar>> loader, List<Azkar> data) {
        // A new adapter is created for each delivered list and replaces the previous one on the
        // RecyclerView.
        adapter = new AzkarDetailAdapter(getActivity(), data, title, settings);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> onAdapterItemClick(view, position));

        adapter.setItems(data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both size items read the stored size, change it by one within its bound and rebind all
        // rows so bindDetail applies it.
        switch (item.getItemId()) {
            case android.R.id.home:
                break;
            case R.id.action_increase_size:
                int increaseSize = settings.getTextSize();
                // For example, 20 becomes 21 and the rows are redrawn, while at 40 nothing
                // changes.
                if (increaseSize < 40) {
                    settings.setTextSize(++increaseSize);
                    adapter.notifyDataSetChanged();
                } else {
                    return false;
                }
                break;

            case R.id.action_decrease_size:
                int decreaseSize = settings.getTextSize();
                // For example, 16 becomes 15, while at 15 nothing changes.
                if (decreaseSize > 15) {
                    settings.setTextSize(--decreaseSize);
                    adapter.notifyDataSetChanged();
                } else {
                    return false;
                }
                break;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        // Clearing before inflating leaves only this screen's menu items, whatever the previous
        // fragment added.
        menu.clear();
        this.menu = menu;
        menuInflater.inflate(R.menu.menu_azkar, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }
}
