/*
 * Keeps a user's points data in LiveData that screens observe, filled by repository calls wrapped
 * in the base class's call helper. Each suspend method makes one request and publishes the result
 * only on success, so a failed call leaves the last value in place. The balance fetch, the
 * daily-points call and setPointsInfo all write the same pointsInfo stream, so whichever runs last
 * wins.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.PointsServiceRepository
import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRec
import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRec
import com.zalnonix.palmtranslator.model.bean.PointsInfo

class PointModel(private val pointsRepository: PointsServiceRepository) : BaseViewModel() {
    /**
     * Private mutable holders sit behind read-only LiveData so only this model writes them;
     * assigning value must happen on the main thread.
     */
    private val mutablePointsInfo = MutableLiveData<PointsInfo>()
    val pointsInfo: LiveData<PointsInfo> = mutablePointsInfo

    private val mutableAcquisitionRecs = MutableLiveData<PointsAcquisitionRec>()
    val acquisitionRecs: LiveData<PointsAcquisitionRec> = mutableAcquisitionRecs

    private val mutableConsumptionRecs = MutableLiveData<PointsConsumptionRec>()
    val consumptionRecs: LiveData<PointsConsumptionRec> = mutableConsumptionRecs

    fun setPointsInfo(pointsInfo: PointsInfo) {
        mutablePointsInfo.value = pointsInfo
    }

    suspend fun mempointaccount(account:String, usertoken:String) {
        val result = call(false) { pointsRepository.fetchPointsInfo(account,usertoken) }
        result.onSuccess { settings ->
            mutablePointsInfo.value = settings
        }
    }

    /**
     * Page and pagesize go to the repository unchanged; each successful page replaces the previous
     * value rather than adding to it.
     */
    suspend fun mempointacquisitionrecs(account:String, usertoken:String,page:Int,pagesize:Int) {
        val result = call { pointsRepository.fetchAcquisitionRecs(account,usertoken,page,pagesize) }
        result.onSuccess { token ->
            mutableAcquisitionRecs.value = token
        }
    }

    suspend fun mempointconsumptionrecs(account:String, usertoken:String,page:Int,pagesize:Int) {
        val result = call { pointsRepository.fetchConsumptionRecs(account,usertoken,page,pagesize) }
        result.onSuccess { token ->
            mutableConsumptionRecs.value = token
        }
    }

    /**
     * The server's reply becomes the new points info, so observers of pointsInfo see the balance
     * after the daily award.
     */
    suspend fun mempointdaily(account:String, usertoken:String,point:Int,type:Int,expire:Int) {
       val result =  call { pointsRepository.addDailyPoints(account,usertoken,point,type,expire) }
        result.onSuccess { pointdailyinfo ->
            mutablePointsInfo.value = pointdailyinfo
            // Keep the stored user's points in sync with the server response
            AppPreferences.currentUser.updatePointsInfo(pointdailyinfo)
        }
    }

}
