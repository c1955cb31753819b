/*
 * Compares the running version with the platform info's deprecation version and throws
 * DeprecatedVersionException when the app is not the newer one.
 */
package com.ixlemex.ixlemex.model

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.DeprecatedVersionException
import com.microsoft.clarity.uv.h0 as VersionComparator

class DeprecationChecker(private var dataRepository: DataRepository) {
    fun checkDeprecation(){
        try {
            val versionInfo = dataRepository.getPlatformInfo()
            val appCurrentVersionName = "2.5.1"
            // The current version is the hard-coded name "2.5.1"; a CategoryNotFoundException
            // raised during the check ends it silently, with no exception thrown.
            if(! VersionComparator.isNewerVersion(appCurrentVersionName,versionInfo.deprecation)){
                throw DeprecatedVersionException()
            }
        } catch (e:CategoryNotFoundException){
            return
        }
    }
}
