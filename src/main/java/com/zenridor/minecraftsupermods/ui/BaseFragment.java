/*
 * Abstract fragment that shows a paged list of articles for the type its subclass returns, wiring
 * a ListViewModel to an ArticlesAdapter and a filter button. Category chips from the view model
 * decide whether the filter button is visible and are handed back to it; the filter dialog reads
 * and writes the chosen chip through the same view model. Retrofit calls for this list are
 * collected in retrofitListCall, which the view model receives.
 */
package com.zenridor.minecraftsupermods.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.FragmentBaseBinding;
import com.zenridor.minecraftsupermods.paging.ListViewModel;
import com.zenridor.minecraftsupermods.viewmodel_provider.ViewModelProviderFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {
    private FragmentBaseBinding binding;
    private RecyclerView articleRecyclerView;
    private ArticlesAdapter articlesAdapter;
    private ListViewModel articleListViewModel;
    private ViewModelProviderFactory<ListViewModel> viewModelFactory;
    private ArticlesFilterDialog filterDialog;
    public List<Call<?>> retrofitListCall = new ArrayList<>();

    public BaseFragment() { }

    abstract public String getType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container,false);
        // A new ListViewModel is built on every onCreateView, but ViewModelProvider returns the
        // one already stored for this fragment, so the fresh instance is used only the first time.
        viewModelFactory = new ViewModelProviderFactory<>(new ListViewModel(retrofitListCall, getType()));
        articleListViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ListViewModel.class);
        binding.setViewModel(articleListViewModel);
        binding.executePendingBindings();
        binding.fabFilter.setOnClickListener(view -> showFilterDialog());
        articleRecyclerView = binding.articleRecView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        articleRecyclerView.setLayoutManager(layoutManager);
        // The view model serves as the adapter's RetryCallback and supplies the article type used
        // in click extras.
        articlesAdapter = new ArticlesAdapter(articleListViewModel, articleListViewModel.getTypeArticle());
        articleRecyclerView.setAdapter(articlesAdapter);

        articleListViewModel.getCategoryChipsLiveData().observe(getViewLifecycleOwner(), categoryChips -> {
            // An empty chip list hides the button with GONE, so the dialog cannot be opened
            // without chips.
            showFilterBtn(categoryChips.size() > 0);
            articleListViewModel.setChipList(categoryChips);
        });

        articleListViewModel.getList().observe(getViewLifecycleOwner(), items -> {
            articlesAdapter.submitList(items);
        });
        articleListViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
            articlesAdapter.setNetworkState(networkState);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here also nulls the dialog's binding, so an ad that arrives late does not
        // touch it.
        if (filterDialog != null){filterDialog.dismiss();}
        super.onDestroyView();
        binding = null;
    }

    private void showFilterBtn(boolean isVisible){
        if (isVisible){
            binding.fabFilter.setVisibility(View.VISIBLE);
        }else{
            binding.fabFilter.setVisibility(View.GONE);
        }
    }

    private void showFilterDialog(){
        // A new dialog is built on each tap and reads the current chips and checked id from the
        // view model.
        filterDialog = new ArticlesFilterDialog(requireContext(), articleListViewModel);
        filterDialog.show();
    }
}
