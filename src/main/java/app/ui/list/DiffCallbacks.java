/*
 * Supplies DiffUtil item checks for several list types, with kind choosing both the item type and
 * the rule. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame matched, so each
 * kind pairs an identity test with a content test. Kinds 1, 4 to 7 and 9 compare strings. Kind 0
 * is language items, 2 sorting items, 3 option items, 8 track info, and any other value song
 * items.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.model.LanguageItem;
import app.model.OptionItem;
import app.model.SortingItem;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import preset.TrackInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallbacks extends DiffUtil.ItemCallback {
	/**
	 * Fixed at construction; a mismatch between kind and the list's item type shows up as a
	 * ClassCastException on the first comparison.
	 */
	public final int kind;

	public DiffCallbacks(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		switch(kind) {
			case 0: {
				LanguageItem old = (LanguageItem)oldItem;
				LanguageItem updated = (LanguageItem)newItem;
				// Language items match by code, so a changed selection on the same code counts as
				// a content change rather than a new item.
				return old.code.equals(updated.code);
			}
			case 1:
				return ((String)oldItem).equals((String)newItem);
			case 2: {
				SortingItem old = (SortingItem)oldItem;
				SortingItem updated = (SortingItem)newItem;
				return old.equals(updated);
			}
			case 3: {
				OptionItem old = (OptionItem)oldItem;
				OptionItem updated = (OptionItem)newItem;
				return old.equals(updated);
			}
			case 4:
				return ((String)oldItem).equals((String)newItem);
			case 5:
				return ((String)oldItem).equals((String)newItem);
			case 6:
				return ((String)oldItem).equals((String)newItem);
			case 7:
				return ((String)oldItem).equals((String)newItem);
			case 8: {
				TrackInfo old = (TrackInfo)oldItem;
				TrackInfo updated = (TrackInfo)newItem;
				return old.equals(updated);
			}
			case 9: {
				String old = (String)oldItem;
				String updated = (String)newItem;
				return old.equals(updated);
			}
			default: {
				Song old = (Song)oldItem;
				Song updated = (Song)newItem;
				return old.equals(updated);
			}
		}
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		switch(kind) {
			case 0: {
				LanguageItem old = (LanguageItem)oldItem;
				LanguageItem updated = (LanguageItem)newItem;
				return old.equals(updated);
			}
			case 1:
				return ((String)oldItem).equals((String)newItem);
			case 2: {
				SortingItem old = (SortingItem)oldItem;
				SortingItem updated = (SortingItem)newItem;
				// Sorting items were already matched by full equality; contents then compare only
				// key.
				return old.key.equals(updated.key);
			}
			case 3: {
				OptionItem old = (OptionItem)oldItem;
				OptionItem updated = (OptionItem)newItem;
				return old.id == updated.id;
			}
			case 4:
				return ((String)oldItem).equals((String)newItem);
			case 5:
				return ((String)oldItem).equals((String)newItem);
			case 6:
				return ((String)oldItem).equals((String)newItem);
			case 7:
				return ((String)oldItem).equals((String)newItem);
			case 8: {
				TrackInfo old = (TrackInfo)oldItem;
				TrackInfo updated = (TrackInfo)newItem;
				return old.equals(updated);
			}
			case 9: {
				String old = (String)oldItem;
				String updated = (String)newItem;
				return old.equals(updated);
			}
			default: {
				Song old = (Song)oldItem;
				Song updated = (Song)newItem;
				// Intrinsics.areEqual treats two null ids as equal and does not throw on a null
				// id.
				return Intrinsics.areEqual(old.id, updated.id);
			}
		}
	}
}
