package com.lornevik.water.card.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornevik.water.card.data.StepDB
import com.lornevik.water.card.db.DBManager
import kotlinx.coroutines.launch

/**
 * 每日目标步数，存于 tb_step
 */
class StepViewModel : ViewModel() {

    val stepTarget = MutableLiveData<StepDB>()

    /**
     * Publishes the stored goal on every change of tb_step. With no row yet, a 6000 goal is
     * stored, and the insert brings it back through the same flow.
     */
    fun queryStepTarget() {
        viewModelScope.launch {
            DBManager.queryStep().collect {
                // Room emits null for an empty table, whatever the declared type says.
                val step: StepDB? = it
                if (step == null) {
                    DBManager.insertStepTarget(StepDB(stepTarget = 6000))
                } else {
                    stepTarget.value = step
                }
            }
        }
    }

    fun updateStepTarget(stepDB: StepDB) {
        viewModelScope.launch {
            DBManager.updateStepTarget(stepDB)
        }
    }
}
