/*
 * Loads specification records and groups them by tab for the specs screen. getSpecs uses locally
 * stored specs first. It calls the server only when nothing is stored, and it saves that response
 * locally. It then posts a map from each tab number to its specs.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.SpecInfo

class SpecsViewModel(
    private val idPhotoRepo: IdPhotoRepository,
    private val localRepository: LocalRepository
) : BaseViewModel() {
    private val mutableSpecs = MutableLiveData<Map<Int, List<SpecInfo>>>()
    val specs: LiveData<Map<Int, List<SpecInfo>>> = mutableSpecs

    fun getSpecs(){
        launch {
            call(loading = true){
                val src = ArrayList<SpecInfo>()
                val localSpecs = localRepository.getAllSpecInfos()
                // If any record is stored, the server is not asked.
                if(localSpecs.isNotEmpty()) src.addAll(localSpecs) else {
                    // nothing cached yet: fetch from the server and store locally
                    val resp = idPhotoRepo.getSpec(null)
                    localRepository.saveSpecInfos(resp.data.toTypedArray())
                    src.addAll(resp.data)
                }
                // An empty source posts nothing, so observers keep their previous value.
                if(src.isNotEmpty()){
                    // LinkedHashMap keeps tabs in first-seen order. For example, specs a, b, c
                    // with tabs 3, 2, 3 give {3:[a,c], 2:[b]}.
                    val map = LinkedHashMap<Int, MutableList<SpecInfo>>()
                    for(spec in src){
                        var list = map[spec.tab]
                        if(list == null){
                            list = ArrayList()
                            map[spec.tab] = list
                        }
                        list.add(spec)
                    }
                    // postValue can be called from a background thread, and observers get the map
                    // on the main thread.
                    mutableSpecs.postValue(map)
                }
            }
        }
    }
}
