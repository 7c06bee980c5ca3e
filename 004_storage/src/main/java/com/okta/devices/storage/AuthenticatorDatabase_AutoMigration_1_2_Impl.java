/*
 * Upgrades the Room database schema from version 1 to version 2 by running SQL statements in a
 * fixed order. It adds a column to the enrollment table and creates a new credential table. It
 * then rebuilds the method table by copying its rows into a new table, dropping the old one and
 * renaming the copy. Finally it recreates the index and checks foreign keys.
 */
package com.okta.devices.storage;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AuthenticatorDatabase_AutoMigration_1_2_Impl extends Migration {
  /**
   * The arguments to super are the start and end schema versions.
   */
  public AuthenticatorDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // NOT NULL needs a DEFAULT here so that rows that already exist get the text '[]' instead of
    // violating the constraint.
    database.execSQL("ALTER TABLE `EnrollmentInformationEntity` ADD COLUMN `userVerificationMethods` TEXT NOT NULL DEFAULT '[]'");
    // IF NOT EXISTS lets this statement succeed even if the table is already present.
    database.execSQL("CREATE TABLE IF NOT EXISTS `PublicKeyCredentialSourceEntity` (`keyAlias` TEXT NOT NULL, `rpId` TEXT NOT NULL, `signCount` INTEGER NOT NULL, `credentialId` BLOB NOT NULL, `userHandle` BLOB NOT NULL, `alg` INTEGER NOT NULL, `otherUI` TEXT NOT NULL, PRIMARY KEY(`keyAlias`))");
    // The new table has the final column set, including the nullable uv_fb_* group and a cascading
    // foreign key to enrollments.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_MethodInformationEntity` (`methodId` TEXT NOT NULL, `enrollmentId` TEXT NOT NULL, `methodType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `links` TEXT, `pushToken` TEXT, `transactionTypes` INTEGER NOT NULL, `status` TEXT NOT NULL, `enrollmentStatus` TEXT NOT NULL, `pop_keyId` TEXT, `pop_keyStore` TEXT, `pop_keyType` TEXT, `pop_algorithm` TEXT, `pop_keyAlgorithm` TEXT, `pop_keyProtection` TEXT, `pop_isFipsCompliant` INTEGER, `uv_keyId` TEXT, `uv_keyStore` TEXT, `uv_keyType` TEXT, `uv_algorithm` TEXT, `uv_keyAlgorithm` TEXT, `uv_keyProtection` TEXT, `uv_isFipsCompliant` INTEGER, `uv_fb_keyId` TEXT, `uv_fb_keyStore` TEXT, `uv_fb_keyType` TEXT, `uv_fb_algorithm` TEXT, `uv_fb_keyAlgorithm` TEXT, `uv_fb_keyProtection` TEXT, `uv_fb_isFipsCompliant` INTEGER, `totp_totpTimeIntervalInSeconds` INTEGER, `totp_totpEncoding` TEXT, `totp_totpAlgorithm` TEXT, `totp_totpPassCodeLength` INTEGER, `totp_totpEncryptedSharedSecret` TEXT, `totp_userVerificationEnabled` INTEGER, `totp_initializationVector` TEXT, PRIMARY KEY(`methodId`), FOREIGN KEY(`enrollmentId`) REFERENCES `EnrollmentInformationEntity`(`enrollmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The uv_fb_* columns are left out of both column lists, so every copied row has NULL in them.
    database.execSQL("INSERT INTO `_new_MethodInformationEntity` (`methodId`,`enrollmentId`,`methodType`,`createdDate`,`lastUpdated`,`links`,`pushToken`,`transactionTypes`,`status`,`enrollmentStatus`,`pop_keyId`,`pop_keyStore`,`pop_keyType`,`pop_algorithm`,`pop_keyAlgorithm`,`pop_keyProtection`,`pop_isFipsCompliant`,`uv_keyId`,`uv_keyStore`,`uv_keyType`,`uv_algorithm`,`uv_keyAlgorithm`,`uv_keyProtection`,`uv_isFipsCompliant`,`totp_totpTimeIntervalInSeconds`,`totp_totpEncoding`,`totp_totpAlgorithm`,`totp_totpPassCodeLength`,`totp_totpEncryptedSharedSecret`,`totp_userVerificationEnabled`,`totp_initializationVector`) SELECT `methodId`,`enrollmentId`,`methodType`,`createdDate`,`lastUpdated`,`links`,`pushToken`,`transactionTypes`,`status`,`enrollmentStatus`,`pop_keyId`,`pop_keyStore`,`pop_keyType`,`pop_algorithm`,`pop_keyAlgorithm`,`pop_keyProtection`,`pop_isFipsCompliant`,`uv_keyId`,`uv_keyStore`,`uv_keyType`,`uv_algorithm`,`uv_keyAlgorithm`,`uv_keyProtection`,`uv_isFipsCompliant`,`totp_totpTimeIntervalInSeconds`,`totp_totpEncoding`,`totp_totpAlgorithm`,`totp_totpPassCodeLength`,`totp_totpEncryptedSharedSecret`,`totp_userVerificationEnabled`,`totp_initializationVector` FROM `MethodInformationEntity`");
    database.execSQL("DROP TABLE `MethodInformationEntity`");
    // The rename must come after the drop, because the old name is still taken until then.
    database.execSQL("ALTER TABLE `_new_MethodInformationEntity` RENAME TO `MethodInformationEntity`");
    // Dropping the old table also removed its indexes, so the index is built again on the renamed
    // table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_MethodInformationEntity_enrollmentId_methodType_pop_keyId_uv_keyId_uv_fb_keyId` ON `MethodInformationEntity` (`enrollmentId`, `methodType`, `pop_keyId`, `uv_keyId`, `uv_fb_keyId`)");
    // This runs after the copy so that any row whose enrollmentId matches no enrollment makes the
    // migration fail.
    DBUtil.foreignKeyCheck(database, "MethodInformationEntity");
  }
}
