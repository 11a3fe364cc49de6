/*
 * Shows the lines of the comics.txt asset as rows of a ListView built in code, and reads the file
 * again each time the view is created.
 */
package com.seldelix.new_comic_101.ui.mime.main.one;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/***
 * 漫画列表: one row per line of assets/comics.txt
 */
public class ComicFragment extends Fragment {

    public static ComicFragment newInstance() {
        return new ComicFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, readComics()));
        return listView;
    }

    private List<String> readComics() {
        List<String> titles = new ArrayList<>();
        // The reader and the asset stream close even when reading throws, and naming UTF-8 keeps
        // non-ASCII titles readable.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                requireContext().getAssets().open("comics.txt"), StandardCharsets.UTF_8))) {
            // readLine strips line endings, so a trailing newline adds no row, while a blank line
            // inside the file adds an empty one.
            for (String line; (line = reader.readLine()) != null; ) {
                titles.add(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file makes view creation fail instead of showing an empty
            // list.
            throw new IllegalStateException(e);
        }
        return titles;
    }
}
