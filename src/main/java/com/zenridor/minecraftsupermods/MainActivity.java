/*
 * Hosts the navigation graph for the seven sections and ties the navigation rail and the toolbar
 * to a single NavController. Picking a rail item navigates through NavigationUI, and the action
 * bar title follows the current destination. A banner ad loads once at creation, and a floating
 * button opens the privacy policy link kept in string resources.
 */
package com.zenridor.minecraftsupermods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.zenridor.minecraftsupermods.databinding.ActivityMainBinding;

/**
 * The seven sections on a navigation rail; the toolbar takes the title of the section shown.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The cast assumes the layout holds a NavHostFragment under this id. If findFragmentById
        // returns null, the next line throws.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = navHostFragment.getNavController();
        // Every section is a top-level destination, so none shows an up arrow.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_mods, R.id.navigation_maps, R.id.navigation_skins, R.id.navigation_seeds,
                R.id.navigation_buildings, R.id.navigation_shaders, R.id.navigation_textures).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // onNavDestinationSelected returns false when an item matches no destination, and the rail
        // then leaves that item unselected.
        binding.navigationRail.setOnItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, navController));

        binding.adBanner.loadAd(new AdRequest.Builder().build());
        // The policy address comes from a string resource, so changing it needs no code change.
        binding.fabPrivacyPolicy.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))));
    }
}
