/*
 * Room row holding one org's signal state: a work request id, a signals hash, the last update time
 * and error details. With the embedded prefix, the optional SignalConfiguration's fields become
 * config_-prefixed columns of this same table, not a separate table. The class-level type
 * converters apply to every column of this entity, including the embedded ones. The constructor
 * and asSignalInformation copy the same seven fields in each direction.
 */
package com.okta.devices.storage.entities.signals

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter
import com.okta.devices.storage.model.signals.SignalConfiguration
import com.okta.devices.storage.model.signals.SignalInformation

/**
 * Contains the signal information or configuration of an org.
 */
@Entity
@TypeConverters(SignalProviderTypeConverter::class, MdmAttestationIssuerTypeConverter::class)
data class SignalInformationEntity(
    @PrimaryKey
    val orgId: String,
    val workRequestId: String,
    val signalsHash: String,
    val lastUpdated: Long,
    val error: String?,
    val errorCode: Int,
    @Embedded(prefix = "config_")
    val configuration: SignalConfiguration?
) {

    /**
     * Named arguments bind each field by name, so reordering the primary constructor cannot
     * silently swap values here.
     */
    constructor(signalInformation: SignalInformation) :
            this(
                orgId = signalInformation.orgId,
                workRequestId = signalInformation.workRequestId,
                signalsHash = signalInformation.signalsHash,
                lastUpdated = signalInformation.lastUpdated,
                error = signalInformation.error,
                errorCode = signalInformation.errorCode,
                configuration = signalInformation.configuration
            )

    fun asSignalInformation(): SignalInformation {
        // These are positional arguments, and orgId, workRequestId and signalsHash are all
        // Strings. If the SignalInformation parameters were reordered, the code would still
        // compile but would put the wrong value in each field.
        return SignalInformation(orgId, workRequestId, signalsHash, lastUpdated, error, errorCode, configuration)
    }
}
