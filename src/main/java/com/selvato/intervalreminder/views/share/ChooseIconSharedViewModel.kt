/*
 * Shares an icon selection: code that sets selectedItem passes the IconItem to observers of the
 * same ViewModel instance.
 */
package com.selvato.intervalreminder.views.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvato.intervalreminder.models.items.IconItem

class ChooseIconSharedViewModel: ViewModel() {

    val selectedItem = MutableLiveData<IconItem>()

}
