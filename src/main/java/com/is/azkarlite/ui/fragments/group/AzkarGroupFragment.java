/*
 * Home screen that lists the azkar groups delivered by GroupLoader. Each finished load builds a
 * new AzkarGroupAdapter whose row clicks go to openAzkarDetail. openAzkarDetail passes the group
 * id and Arabic title under BundleKeys keys, which AzkarDetailFragment reads back. The toolbar
 * shows the app name, its back arrow forwards to the activity's back handling, and the menu opens
 * the settings screen.
 */
package com.is.azkarlite.ui.fragments.group;

import android.content.Intent;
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
import com.is.azkarlite.data.model.AzkarGroup;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.databinding.FragmentAzkarGroupBinding;
import com.is.azkarlite.utils.BundleKeys;
import com.is.azkarlite.utils.FragmentNavigator;
import com.is.azkarlite.ui.fragments.azkar.AzkarDetailFragment;
import com.is.azkarlite.ui.activities.a.BaseFragment;
import com.is.azkarlite.ui.activities.settings.SettingsActivity;
import com.is.azkarlite.ui.c.GroupLoader;

import java.util.List;
import java.util.Objects;

public class AzkarGroupFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<AzkarGroup>> {


    private FragmentAzkarGroupBinding binding;
    private AzkarGroupAdapter adapter;

    private SettingsManager settings;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * The detail title is always the Arabic title. The transaction is added to the back stack
     * under "AzkarFragment", so system back can return to this list.
     */
    private void openAzkarDetail (View rootView, int position, AzkarGroup mGroup) {
        AzkarDetailFragment detailFragment = new AzkarDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKeys.azkarId, mGroup.getId());
        bundle.putString(BundleKeys.azkarTitle, mGroup.getArTitle());
        detailFragment.setArguments(bundle);

        FragmentNavigator.replaceFragment(detailFragment, "AzkarFragment", true, getActivity());
    }

    private void setupToolbar(View rootView) {
        AppCompatActivity activity = ((AppCompatActivity) Objects.requireNonNull(getActivity()));
        activity.setSupportActionBar(binding.toolbar);

        binding.tvTitle.setText(R.string.app_name);

        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_azkar_group, container, false);
        final View rootView = binding.getRoot();

        // Settings must be set before a load finishes, because the adapter reads the language from
        // them on every bind.
        settings = ((App) getActivity().getApplication()).getSettings();
        setHasOptionsMenu(true);

        setupToolbar(rootView);

        setupRecyclerView();

        // Loader id 0; each finished load calls onLoadFinished, which builds the adapter.
        getLoaderManager().initLoader(0, null, this);

        return rootView;
    }
    @Override
    public Loader<List<AzkarGroup>> onCreateLoader(int id, Bundle args) {
        return new GroupLoader(getActivity());
    }

    @Override
    public  void onLoaderReset(Loader<List<AzkarGroup>> loader) {
        // The adapter is created only in onLoadFinished, so this expects a load to have finished
        // before any reset.
        adapter.setItems(null);
    }

    @Override
    public void onLoadFinished(Loader<List<AzkarGroup>> loader, List<AzkarGroup> data) {
        adapter = new AzkarGroupAdapter(getActivity(), data, "azkarTitle", settings);
        binding.recyclerView.setAdapter(adapter);

        // Each row click opens the detail screen for the clicked group.
        adapter.setOnItemClickListener((view, position, mGroup) -> openAzkarDetail(view, position, mGroup));

        adapter.setItems(data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {
            // Returning true marks the settings item as handled; every other item goes to the
            // superclass.
            case R.id.action_settings:
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first leaves only this screen's menu, even when the detail screen's items were
        // added earlier.
        menu.clear();
        menuInflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }


}
