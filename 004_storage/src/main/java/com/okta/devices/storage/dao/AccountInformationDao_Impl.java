/*
 * Stores and loads enrollment aggregates in a Room database. Write methods flatten enrollment,
 * device, organization and method objects into rows, each through one prepared adapter inside its
 * own transaction. Read methods select enrollment rows and, in a first cursor pass, collect each
 * row's enrollmentId and orgId. Three private loaders then batch-fetch the matching method, device
 * and organization rows into maps. The cursor is rewound and one AccountInformationEntity is built
 * per row, or for the first row only in the single-enrollment lookup. Nested value objects are
 * rebuilt only when at least one of their columns is non-null.
 */
package com.okta.devices.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.okta.devices.storage.converter.JwkListTypeConverter;
import com.okta.devices.storage.converter.LinkListTypeConverter;
import com.okta.devices.storage.entities.AccountInformationEntity;
import com.okta.devices.storage.entities.DeviceInformationEntity;
import com.okta.devices.storage.entities.EnrollmentInformationEntity;
import com.okta.devices.storage.entities.MethodInformationEntity;
import com.okta.devices.storage.entities.OrganizationInformationEntity;
import com.okta.devices.storage.model.DeviceProfile;
import com.okta.devices.storage.model.Jwk;
import com.okta.devices.storage.model.KeyInformation;
import com.okta.devices.storage.model.Link;
import com.okta.devices.storage.model.PolicyInformation;
import com.okta.devices.storage.model.State;
import com.okta.devices.storage.model.TotpInformation;
import com.okta.devices.storage.model.UserInformation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is assigned once, in the constructor, and then reused by all calls. That covers the
 * database handle, the five statement adapters and the two list converters. The adapters hold SQL
 * text and bind logic, and Room prepares and reuses the underlying statement for each adapter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountInformationDao_Impl implements AccountInformationDao {
  // Passed to every adapter constructor and used for every query and transaction below. Because
  // they share it, a write made through an adapter joins whatever transaction the calling method
  // has already begun on this database.
  private final RoomDatabase __db;

  // Device rows are written with the OR REPLACE conflict rule. A new device row that clashes with
  // an existing one on a unique or primary key makes SQLite delete the old row and insert the new
  // one, instead of failing the insert.
  private final EntityInsertionAdapter<DeviceInformationEntity> __insertionAdapterOfDeviceInformationEntity;

  // Turns a List<Link> into one text column and back. The device, method and enrollment adapters
  // all use this one instance to write their links columns, and the readers and relation loaders
  // use it to read them. A change to its format therefore changes what all three tables hold.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  // Organization rows also use OR REPLACE, so saving an organization again overwrites the stored
  // row that clashes with it rather than raising a constraint error.
  private final EntityInsertionAdapter<OrganizationInformationEntity> __insertionAdapterOfOrganizationInformationEntity;

  // Converts the organization's signing-key list to and from text. Only the organization adapter
  // and the organization loader use it.
  private final JwkListTypeConverter __jwkListTypeConverter = new JwkListTypeConverter();

  // Inserts method rows with OR REPLACE. The method insert below passes a whole array to it, so
  // every element is bound and executed in turn on the one prepared statement.
  private final EntityInsertionAdapter<MethodInformationEntity> __insertionAdapterOfMethodInformationEntity;

  // Enrollment inserts use OR IGNORE. This differs from the other three adapters: a conflicting
  // enrollment row is kept as it is, and the new values are dropped without an error.
  private final EntityInsertionAdapter<EnrollmentInformationEntity> __insertionAdapterOfEnrollmentInformationEntity;

  // Rewrites a whole enrollment row in place, matching it by enrollmentId. It is the only way this
  // class changes an existing enrollment, because the insert adapter ignores conflicts.
  private final EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity> __updateAdapterOfEnrollmentInformationEntity;

  // Builds each adapter as an anonymous subclass bound to the given database. The order of
  // construction does not matter, since no adapter depends on another and none touches the
  // database until one of the write methods runs.
  public AccountInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill all 24 placeholders in createQuery's column order. Adding a
    // column to the entity means adding it to both the column list and the binding sequence at the
    // matching index.
    this.__insertionAdapterOfDeviceInformationEntity = new EntityInsertionAdapter<DeviceInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1–7 hold the device's own fields, including links. Positions 8–17 hold the
        // flattened DeviceProfile. Positions 18–24 hold the flattened client instance key.
        return "INSERT OR REPLACE INTO `DeviceInformationEntity` (`orgId`,`deviceUuid`,`deviceStatus`,`createdDate`,`lastUpdated`,`clientInstanceId`,`links`,`displayName`,`platform`,`manufacturer`,`model`,`osVersion`,`serialNumber`,`imei`,`meid`,`udid`,`sid`,`keyId`,`keyStore`,`keyType`,`algorithm`,`keyAlgorithm`,`keyProtection`,`isFipsCompliant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInformationEntity value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getDeviceUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceUuid());
        }
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceStatus());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdated());
        }
        if (value.getClientInstanceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientInstanceId());
        }
        // The links list goes through the shared converter first. Whatever string it returns is
        // stored, and a null return becomes a NULL column.
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The DeviceProfile is not stored in its own table. Its ten fields are spread over columns
        // 8–17 of the device row.
        final DeviceProfile _tmpDeviceProfile = value.getDeviceProfile();
        // When a profile is present, each of its fields is bound on its own. A profile whose ten
        // fields are all null therefore writes ten NULLs, and the loader later reads that back as
        // a null profile, not as an empty one.
        if(_tmpDeviceProfile != null) {
          if (_tmpDeviceProfile.getDisplayName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDeviceProfile.getDisplayName());
          }
          if (_tmpDeviceProfile.getPlatform() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDeviceProfile.getPlatform());
          }
          if (_tmpDeviceProfile.getManufacturer() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDeviceProfile.getManufacturer());
          }
          if (_tmpDeviceProfile.getModel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDeviceProfile.getModel());
          }
          if (_tmpDeviceProfile.getOsVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDeviceProfile.getOsVersion());
          }
          if (_tmpDeviceProfile.getSerialNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDeviceProfile.getSerialNumber());
          }
          if (_tmpDeviceProfile.getImei() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDeviceProfile.getImei());
          }
          if (_tmpDeviceProfile.getMeid() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDeviceProfile.getMeid());
          }
          if (_tmpDeviceProfile.getUdid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDeviceProfile.getUdid());
          }
          if (_tmpDeviceProfile.getSid() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDeviceProfile.getSid());
          }
        } else {
          // With no profile, all ten of its columns are bound NULL. Leaving any of them unbound
          // would let a value from an earlier execution of this reused statement leak into the
          // row.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The client instance key is flattened into columns 18–24 the same way. Its unprefixed
        // names (keyId, keyStore and so on) are the same ones the enrollment table uses for its
        // encryption key.
        final KeyInformation _tmpClientInstanceKey = value.getClientInstanceKey();
        if(_tmpClientInstanceKey != null) {
          if (_tmpClientInstanceKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpClientInstanceKey.getKeyId());
          }
          if (_tmpClientInstanceKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpClientInstanceKey.getKeyStore());
          }
          if (_tmpClientInstanceKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpClientInstanceKey.getKeyType());
          }
          if (_tmpClientInstanceKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpClientInstanceKey.getAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpClientInstanceKey.getKeyAlgorithm());
          }
          if (_tmpClientInstanceKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientInstanceKey.getKeyProtection());
          }
          // The FIPS flag is a primitive boolean, stored as 1 or 0. Whenever a key object exists,
          // column 24 is therefore never NULL. Even a key with all six strings null is read back
          // as a non-null KeyInformation with that flag, because the loader treats the group as
          // present as soon as any column is non-null.
          final int _tmp_1 = _tmpClientInstanceKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_1);
        } else {
          // No key means all seven key columns, the flag included, are NULL. That is the only
          // state the loader maps back to a null client instance key.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Binds the three organization columns. Only the signing-key list needs conversion; the id and
    // URL are stored as they are, or as NULL.
    this.__insertionAdapterOfOrganizationInformationEntity = new EntityInsertionAdapter<OrganizationInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order orgId, organizationUrl, signingKeys. The organization
        // loader reads the same order by fixed index 0–2, so both lists must change together.
        return "INSERT OR REPLACE INTO `OrganizationInformationEntity` (`orgId`,`organizationUrl`,`signingKeys`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationInformationEntity value) {
        if (value.getOrgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrgId());
        }
        if (value.getOrganizationUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganizationUrl());
        }
        // Signing keys are stored as the JWK converter's string form in one column. A null result
        // from the converter is stored as NULL.
        final String _tmp = __jwkListTypeConverter.jwkListToJson(value.getSigningKeys());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Method rows carry three optional nested groups in one table: a proof-of-possession key, a
    // user-verification key and TOTP settings. The column prefixes keep the two keys' otherwise
    // identical field names apart.
    this.__insertionAdapterOfMethodInformationEntity = new EntityInsertionAdapter<MethodInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one placeholders. Columns 1–10 are the method fields and its state, 11–17 the
        // pop_ key, 18–24 the uv_ key and 25–31 the totp_ settings. The method loader hard-codes
        // the same order as cursor indices 0–30.
        return "INSERT OR REPLACE INTO `MethodInformationEntity` (`methodId`,`enrollmentId`,`methodType`,`createdDate`,`lastUpdated`,`links`,`pushToken`,`transactionTypes`,`status`,`enrollmentStatus`,`pop_keyId`,`pop_keyStore`,`pop_keyType`,`pop_algorithm`,`pop_keyAlgorithm`,`pop_keyProtection`,`pop_isFipsCompliant`,`uv_keyId`,`uv_keyStore`,`uv_keyType`,`uv_algorithm`,`uv_keyAlgorithm`,`uv_keyProtection`,`uv_isFipsCompliant`,`totp_totpTimeIntervalInSeconds`,`totp_totpEncoding`,`totp_totpAlgorithm`,`totp_totpPassCodeLength`,`totp_totpEncryptedSharedSecret`,`totp_userVerificationEnabled`,`totp_initializationVector`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodInformationEntity value) {
        // Binding follows the column order exactly. Each nullable string becomes NULL or text, and
        // the primitive fields are bound as longs.
        if (value.getMethodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMethodId());
        }
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnrollmentId());
        }
        if (value.getMethodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodType());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdated());
        }
        // The method's links use the same shared converter as the device and enrollment links. All
        // three links columns therefore share one text format.
        final String _tmp = __linkListTypeConverter.listToJson(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPushToken());
        }
        // transactionTypes is a primitive and is bound straight as a long, with no null branch. A
        // method row always stores some number here.
        stmt.bindLong(8, value.getTransactionTypes());
        // The method state is split into status and enrollmentStatus columns. A null state, or a
        // state whose two fields are both null, is stored as two NULLs and read back as a null
        // State.
        final State _tmpMethodState = value.getMethodState();
        if(_tmpMethodState != null) {
          if (_tmpMethodState.getStatus() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMethodState.getStatus());
          }
          if (_tmpMethodState.getEnrollmentStatus() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMethodState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The proof-of-possession key fills the pop_ columns 11–17 with the same pattern as the
        // device key. The FIPS flag at 17 is always 0 or 1 when the key exists.
        final KeyInformation _tmpProofOfPossessionKey = value.getProofOfPossessionKey();
        if(_tmpProofOfPossessionKey != null) {
          if (_tmpProofOfPossessionKey.getKeyId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProofOfPossessionKey.getKeyId());
          }
          if (_tmpProofOfPossessionKey.getKeyStore() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProofOfPossessionKey.getKeyStore());
          }
          if (_tmpProofOfPossessionKey.getKeyType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProofOfPossessionKey.getKeyType());
          }
          if (_tmpProofOfPossessionKey.getAlgorithm() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProofOfPossessionKey.getAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpProofOfPossessionKey.getKeyAlgorithm());
          }
          if (_tmpProofOfPossessionKey.getKeyProtection() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProofOfPossessionKey.getKeyProtection());
          }
          final int _tmp_1 = _tmpProofOfPossessionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The user-verification key fills the uv_ columns 18–24. It is independent of the pop_
        // key, so a method may carry either key, both or neither.
        final KeyInformation _tmpUserVerificationKey = value.getUserVerificationKey();
        if(_tmpUserVerificationKey != null) {
          if (_tmpUserVerificationKey.getKeyId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUserVerificationKey.getKeyId());
          }
          if (_tmpUserVerificationKey.getKeyStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserVerificationKey.getKeyStore());
          }
          if (_tmpUserVerificationKey.getKeyType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUserVerificationKey.getKeyType());
          }
          if (_tmpUserVerificationKey.getAlgorithm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUserVerificationKey.getAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyAlgorithm() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUserVerificationKey.getKeyAlgorithm());
          }
          if (_tmpUserVerificationKey.getKeyProtection() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUserVerificationKey.getKeyProtection());
          }
          final int _tmp_2 = _tmpUserVerificationKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // When TOTP settings exist, the interval (25), pass-code length (28) and verification flag
        // (30) are primitives bound as numbers. A present TOTP object therefore always leaves
        // non-null columns and reads back as non-null, even if its strings are null.
        final TotpInformation _tmpTotpInformation = value.getTotpInformation();
        if(_tmpTotpInformation != null) {
          // The interval in seconds is stored as a plain integer column. The loader reads it back
          // with getInt from index 24 of its own query.
          stmt.bindLong(25, _tmpTotpInformation.getTotpTimeIntervalInSeconds());
          if (_tmpTotpInformation.getTotpEncoding() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpTotpInformation.getTotpEncoding());
          }
          if (_tmpTotpInformation.getTotpAlgorithm() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpTotpInformation.getTotpAlgorithm());
          }
          // The pass-code length is also a primitive integer. The loader returns it at index 27.
          stmt.bindLong(28, _tmpTotpInformation.getTotpPassCodeLength());
          if (_tmpTotpInformation.getTotpEncryptedSharedSecret() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpTotpInformation.getTotpEncryptedSharedSecret());
          }
          // The user-verification flag inside TOTP is stored as 1 or 0, like the key FIPS flags.
          // The loader turns any non-zero value back into true.
          final int _tmp_3 = _tmpTotpInformation.getUserVerificationEnabled() ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
          if (_tmpTotpInformation.getInitializationVector() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTotpInformation.getInitializationVector());
          }
        } else {
          // No TOTP object means columns 25–31 are all NULL. That is the only case the loader
          // rebuilds as null TOTP information.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // This adapter and the update adapter below bind the same 26 columns in the same order. A
    // schema change to the enrollment table must be made in both bind methods and in every
    // reader's column-index list.
    this.__insertionAdapterOfEnrollmentInformationEntity = new EntityInsertionAdapter<EnrollmentInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps whichever enrollment row was stored first when a new one conflicts on a
        // unique or primary key. The insert method returns the id the statement reports, and no
        // exception is raised for the skipped row.
        return "INSERT OR IGNORE INTO `EnrollmentInformationEntity` (`enrollmentId`,`orgId`,`authenticatorId`,`authenticatorKey`,`enrollmentJson`,`status`,`enrollmentStatus`,`userId`,`username`,`authenticatorPolicyId`,`policyStatus`,`createdDate`,`lastUpdated`,`appInstanceId`,`fips`,`userVerification`,`links`,`oidcClientId`,`policyJson`,`keyId`,`keyStore`,`keyType`,`algorithm`,`keyAlgorithm`,`keyProtection`,`isFipsCompliant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentInformationEntity value) {
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnrollmentId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAuthenticatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthenticatorId());
        }
        if (value.getAuthenticatorKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticatorKey());
        }
        if (value.getEnrollmentJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnrollmentJson());
        }
        // The enrollment's state uses the unprefixed status and enrollmentStatus columns 6–7. The
        // readers rebuild it only when at least one of the two is non-null.
        final State _tmpEnrollmentState = value.getEnrollmentState();
        if(_tmpEnrollmentState != null) {
          if (_tmpEnrollmentState.getStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEnrollmentState.getStatus());
          }
          if (_tmpEnrollmentState.getEnrollmentStatus() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEnrollmentState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The user is split into userId and username, columns 8–9. getByUserId filters on the
        // userId column written here.
        final UserInformation _tmpUser = value.getUser();
        if(_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getUserId());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getUsername());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Policy information is the widest group, ten columns from 10 to 19. It includes its own
        // createdDate and lastUpdated, which are the enrollment table's only columns by those
        // names.
        final PolicyInformation _tmpPolicyInformation = value.getPolicyInformation();
        if(_tmpPolicyInformation != null) {
          if (_tmpPolicyInformation.getAuthenticatorPolicyId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicyInformation.getAuthenticatorPolicyId());
          }
          if (_tmpPolicyInformation.getPolicyStatus() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicyInformation.getPolicyStatus());
          }
          if (_tmpPolicyInformation.getCreatedDate() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicyInformation.getCreatedDate());
          }
          if (_tmpPolicyInformation.getLastUpdated() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicyInformation.getLastUpdated());
          }
          if (_tmpPolicyInformation.getAppInstanceId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicyInformation.getAppInstanceId());
          }
          if (_tmpPolicyInformation.getFips() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicyInformation.getFips());
          }
          if (_tmpPolicyInformation.getUserVerification() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyInformation.getUserVerification());
          }
          // The policy's links, not the enrollment's, fill the enrollment table's links column.
          // The readers decode this column back into the policy object.
          final String _tmp = __linkListTypeConverter.listToJson(_tmpPolicyInformation.getLinks());
          if (_tmp == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp);
          }
          if (_tmpPolicyInformation.getOidcClientId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyInformation.getOidcClientId());
          }
          if (_tmpPolicyInformation.getPolicyJson() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyInformation.getPolicyJson());
          }
        } else {
          // A null policy turns all ten of its columns into NULLs. Every one of these must be
          // rebound on each execution, because the statement object is reused.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The encryption key uses columns 20–26. Its FIPS flag at 26 is 0 or 1 whenever the key
        // exists, so a present key always survives a round trip as non-null.
        final KeyInformation _tmpEncryptionKey = value.getEncryptionKey();
        if(_tmpEncryptionKey != null) {
          if (_tmpEncryptionKey.getKeyId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEncryptionKey.getKeyId());
          }
          if (_tmpEncryptionKey.getKeyStore() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEncryptionKey.getKeyStore());
          }
          if (_tmpEncryptionKey.getKeyType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpEncryptionKey.getKeyType());
          }
          if (_tmpEncryptionKey.getAlgorithm() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpEncryptionKey.getAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpEncryptionKey.getKeyAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyProtection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEncryptionKey.getKeyProtection());
          }
          final int _tmp_1 = _tmpEncryptionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The update statement binds all columns again, primary key included, and then binds the key a
    // second time for the WHERE clause. Unlike the insert adapter, it changes an existing row
    // instead of skipping it.
    this.__updateAdapterOfEnrollmentInformationEntity = new EntityDeletionOrUpdateAdapter<EnrollmentInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort only this statement with an error. When no row
        // has the given enrollmentId, the statement changes nothing and no error is raised.
        return "UPDATE OR ABORT `EnrollmentInformationEntity` SET `enrollmentId` = ?,`orgId` = ?,`authenticatorId` = ?,`authenticatorKey` = ?,`enrollmentJson` = ?,`status` = ?,`enrollmentStatus` = ?,`userId` = ?,`username` = ?,`authenticatorPolicyId` = ?,`policyStatus` = ?,`createdDate` = ?,`lastUpdated` = ?,`appInstanceId` = ?,`fips` = ?,`userVerification` = ?,`links` = ?,`oidcClientId` = ?,`policyJson` = ?,`keyId` = ?,`keyStore` = ?,`keyType` = ?,`algorithm` = ?,`keyAlgorithm` = ?,`keyProtection` = ?,`isFipsCompliant` = ? WHERE `enrollmentId` = ?";
      }

      // Positions 1–26 mirror the insert adapter's binding exactly, so the SET list and the INSERT
      // column list must stay in the same order.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentInformationEntity value) {
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnrollmentId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAuthenticatorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthenticatorId());
        }
        if (value.getAuthenticatorKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticatorKey());
        }
        if (value.getEnrollmentJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnrollmentJson());
        }
        final State _tmpEnrollmentState = value.getEnrollmentState();
        if(_tmpEnrollmentState != null) {
          if (_tmpEnrollmentState.getStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEnrollmentState.getStatus());
          }
          if (_tmpEnrollmentState.getEnrollmentStatus() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEnrollmentState.getEnrollmentStatus());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final UserInformation _tmpUser = value.getUser();
        if(_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getUserId());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getUsername());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final PolicyInformation _tmpPolicyInformation = value.getPolicyInformation();
        if(_tmpPolicyInformation != null) {
          if (_tmpPolicyInformation.getAuthenticatorPolicyId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicyInformation.getAuthenticatorPolicyId());
          }
          if (_tmpPolicyInformation.getPolicyStatus() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicyInformation.getPolicyStatus());
          }
          if (_tmpPolicyInformation.getCreatedDate() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicyInformation.getCreatedDate());
          }
          if (_tmpPolicyInformation.getLastUpdated() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicyInformation.getLastUpdated());
          }
          if (_tmpPolicyInformation.getAppInstanceId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicyInformation.getAppInstanceId());
          }
          if (_tmpPolicyInformation.getFips() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicyInformation.getFips());
          }
          if (_tmpPolicyInformation.getUserVerification() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyInformation.getUserVerification());
          }
          final String _tmp = __linkListTypeConverter.listToJson(_tmpPolicyInformation.getLinks());
          if (_tmp == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp);
          }
          if (_tmpPolicyInformation.getOidcClientId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyInformation.getOidcClientId());
          }
          if (_tmpPolicyInformation.getPolicyJson() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyInformation.getPolicyJson());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final KeyInformation _tmpEncryptionKey = value.getEncryptionKey();
        if(_tmpEncryptionKey != null) {
          if (_tmpEncryptionKey.getKeyId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEncryptionKey.getKeyId());
          }
          if (_tmpEncryptionKey.getKeyStore() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEncryptionKey.getKeyStore());
          }
          if (_tmpEncryptionKey.getKeyType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpEncryptionKey.getKeyType());
          }
          if (_tmpEncryptionKey.getAlgorithm() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpEncryptionKey.getAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyAlgorithm() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpEncryptionKey.getKeyAlgorithm());
          }
          if (_tmpEncryptionKey.getKeyProtection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEncryptionKey.getKeyProtection());
          }
          final int _tmp_1 = _tmpEncryptionKey.isFipsCompliant() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Parameter 27 feeds the WHERE clause. It is the same enrollmentId already bound at
        // position 1, so the key column is overwritten with its own value. A null id binds NULL
        // here, which equals no row, so nothing is updated.
        if (value.getEnrollmentId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnrollmentId());
        }
      }
    };
  }

  // Writes one device row. The Object return type and trailing Continuation are how a Kotlin
  // suspend function looks from Java, so the coroutine caller gets Unit when the write commits.
  @Override
  public Object insert(final DeviceInformationEntity deviceInformation,
      final Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable on its transaction executor. The callable then
    // opens the actual transaction itself with beginTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful, endTransaction triple is the framework's commit
        // protocol. If insert throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceInformationEntity.insert(deviceInformation);
          // Marking success must come after the insert and before endTransaction. Only a
          // transaction marked this way is committed when it ends.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // This runs whether the insert succeeded or threw. Without it the transaction would stay
          // open and block later database work.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern, writing one organization row through the OR REPLACE adapter.
  @Override
  public Object insert(final OrganizationInformationEntity organizationInformation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrganizationInformationEntity.insert(organizationInformation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All methods in the array are inserted inside one transaction. A failure on any element rolls
  // back every row written by this call. An empty array commits nothing and returns Unit.
  @Override
  public Object insert(final MethodInformationEntity[] methodsInformation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The array overload of the adapter binds and executes the shared statement once per
          // element, in array order. With OR REPLACE, a later element that conflicts with an
          // earlier one replaces it.
          __insertionAdapterOfMethodInformationEntity.insert(methodsInformation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This is the only insert that hands back a result: the row id from insertAndReturnId, boxed as
  // Long for the coroutine caller.
  @Override
  public Object insert(final EnrollmentInformationEntity enrollmentInformation,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned id is whatever the statement reports for this INSERT OR IGNORE. When the
          // row is skipped as a conflict, nothing is written, so the caller cannot rely on the
          // value as the id of a new row.
          long _result = __insertionAdapterOfEnrollmentInformationEntity.insertAndReturnId(enrollmentInformation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one enrollment row in its own transaction, matched by enrollmentId.
  @Override
  public Object update(final EnrollmentInformationEntity enrollmentInformation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. The count of affected rows it yields is
          // dropped here, so a missing row and a successful update look the same to the caller.
          __updateAdapterOfEnrollmentInformationEntity.handle(enrollmentInformation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other writes, saving an account aggregate delegates to the interface's default
  // body. That body runs inside the outer transaction opened by withTransaction.
  @Override
  public Object save(final AccountInformationEntity accountInformation,
      final Continuation<? super Unit> continuation) {
    // withTransaction wraps the whole default save in one transaction. The begin and end pairs of
    // any DAO writes it calls nest inside it, so they commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountInformationDao.DefaultImpls.save(AccountInformationDao_Impl.this, accountInformation, __cont), continuation);
  }

  // Returns every enrollment as an aggregate, with its methods, device and organization attached.
  // Each result element corresponds to one enrollment row.
  @Override
  public Object getAll(final Continuation<? super List<AccountInformationEntity>> continuation) {
    // Only the enrollment table is queried here. The methods, device and organization come from
    // separate IN queries run by the relation loaders inside the same transaction.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity";
    // Takes a pooled statement holder sized for zero arguments. It must be released exactly once,
    // which the inner finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true again selects the transaction executor. The reader opens a transaction so the main
    // query and the three relation queries all see the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AccountInformationEntity>>() {
      @Override
      public List<AccountInformationEntity> call() throws Exception {
        // Reads run in a write-capable transaction here too. It is marked successful at the end
        // even though nothing is written.
        __db.beginTransaction();
        try {
          // The true argument lets Room copy the result into memory when the cursor window cannot
          // hold all rows. The relation loaders pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails fast if any expected column is missing from SELECT *,
            // for example after a schema change that dropped one. No partial aggregate is built.
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            // Three maps carry the relation data. Method lists are keyed by enrollmentId, while
            // device and organization are both keyed by the enrollment's orgId. Enrollments in the
            // same organization share one device entity and one organization entity.
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // First pass: only keys are collected here. Nothing is built until the loaders have
            // filled the maps.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              // Each distinct enrollmentId gets one empty list. A later row with the same id
              // reuses it instead of replacing it.
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              // Device entries start as null placeholders. The loader replaces each one whose
              // orgId it finds, so a missing device row leaves null in the aggregate.
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              // Organization placeholders work the same way. Putting the same orgId twice just
              // overwrites a null with a null.
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            // Rewinds to before the first row. The next moveToNext then starts the second pass
            // from the first row again.
            _cursor.moveToPosition(-1);
            // Fills the method lists in place. The maps must be filled before the second pass
            // reads them.
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            // Replaces the null device placeholders with loaded entities wherever a device row
            // exists for that orgId.
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            // Replaces the null organization placeholders with entities read from the organization
            // table, matched by orgId.
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            // The capacity equals the row count, since the second pass adds exactly one aggregate
            // per enrollment row.
            final List<AccountInformationEntity> _result = new ArrayList<AccountInformationEntity>(_cursor.getCount());
            // Second pass: builds an aggregate per row from its columns and the filled maps.
            while(_cursor.moveToNext()) {
              final AccountInformationEntity _item;
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              // An enrollment is built only if at least one of its 26 columns is non-null. A row
              // with every column NULL yields a null enrollment inside a still-present aggregate.
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                // State is rebuilt only when status or enrollmentStatus is non-null. For example,
                // status "ACTIVE" with a NULL enrollmentStatus gives State("ACTIVE", null), while
                // two NULLs give null.
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                // The user follows the same rule: if either id or name is present, a
                // UserInformation is built with the missing part as null.
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                // The policy is rebuilt when any of its ten columns is non-null, the links column
                // included.
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  // The converter receives null when the links column is NULL. What it returns in
                  // that case decides the policy's link list.
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                // This group includes the FIPS column, which is NULL only when no key was stored.
                // A key saved with all-null strings still comes back as a KeyInformation.
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  // The integer is read without a null check. The FIPS column is NULL only when
                  // the whole key group is absent, and then this branch does not run.
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                // The constructor takes its arguments in a different order from the columns: the
                // nested objects come before enrollmentJson. Positional reordering must match the
                // entity's constructor, not the table layout.
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              // Looked up again by the row's enrollmentId. The list built in the first pass and
              // filled by the loader is the one attached.
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              // A fallback empty list, so the aggregate never gets a null method collection even
              // if the key is missing from the map.
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              // Device is looked up by this row's orgId. It is null when no device row matched or
              // the orgId was NULL, since an IN test never matches NULL.
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              // The organization comes from the map keyed by the same orgId, with the same null
              // outcome when nothing matched.
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              // The enrollment, its methods, device and organization are bundled into one
              // aggregate per row.
              _item = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception during building skips
            // this, and endTransaction rolls the empty transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement is released, even on failure, so the
            // pooled statement is not reused while still in use.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the transaction after the inner finally has cleaned up the
          // cursor.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Finds the aggregate for one enrollment id, or null when no row matches.
  @Override
  public Object getByEnrollmentId(final String id,
      final Continuation<? super AccountInformationEntity> continuation) {
    // A null id is bound as NULL. Since enrollmentId = NULL is never true in SQL, a null argument
    // always yields a null result.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = ?";
    // The holder is sized for the single argument and bound before the callable runs, so the value
    // is fixed at the time of the call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AccountInformationEntity>() {
      @Override
      public AccountInformationEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // The key-collection pass walks every matching row even though only the first is used
            // below.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            // Rewinds so moveToFirst can position on the first row after the relation loaders have
            // run.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            final AccountInformationEntity _result;
            // Only the first row is turned into an aggregate. When there are no rows, moveToFirst
            // returns false and the method returns null.
            if(_cursor.moveToFirst()) {
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              // The methods come from the list keyed by this enrollmentId. It is empty when the
              // method table has no rows for it.
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              // The single aggregate for the first row, built from the same parts as in the list
              // readers.
              _result = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
            } else {
              // No matching enrollment: the caller gets null, not an empty aggregate.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every enrollment whose orgId equals the argument, each as a full aggregate. The result
  // is an empty list when nothing matches, including when the argument is null.
  @Override
  public Object getByOrgId(final String id,
      final Continuation<? super List<AccountInformationEntity>> continuation) {
    // Filters only on the enrollment table's own orgId column. The organization table is reached
    // through the relation loader, not a join.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AccountInformationEntity>>() {
      @Override
      public List<AccountInformationEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // All rows here share one orgId, so the device and organization maps end up with a
            // single key. Each loader then runs one small query.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            // One aggregate per matched enrollment, sized from the cursor count.
            final List<AccountInformationEntity> _result = new ArrayList<AccountInformationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountInformationEntity _item;
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              // The per-row assembly matches getAll. Every aggregate in this list points at the
              // same device and organization objects, because they were loaded once per orgId.
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              _item = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Finds enrollments through their organization's URL. An enrollment is included only when its
  // orgId has an organization row with exactly that URL.
  @Override
  public Object getByOrgUrl(final String url,
      final Continuation<? super List<AccountInformationEntity>> continuation) {
    // The inner join drops enrollments without a matching organization row. The URL comparison is
    // an exact text match.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity INNER JOIN OrganizationInformationEntity ON OrganizationInformationEntity.orgId = EnrollmentInformationEntity.orgId WHERE OrganizationInformationEntity.organizationUrl =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AccountInformationEntity>>() {
      @Override
      public List<AccountInformationEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            // The same column name is looked up a second time, because SELECT * over the join
            // returns an orgId column from each table.
            final int _cursorIndexOfOrgId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // Keys are collected from the joined rows. After the join each enrollment still
            // appears once, as long as only one organization row matches its orgId.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            // The organization's own joined columns are not read in this pass. The organization
            // object attached to each aggregate comes from the relation loader, like in the other
            // readers.
            final List<AccountInformationEntity> _result = new ArrayList<AccountInformationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountInformationEntity _item;
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              // The all-null test also includes the second orgId index. Otherwise it is the same
              // 26-column check used by the other readers.
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfOrgId_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                final String _tmpOrgId_1;
                if (_cursor.isNull(_cursorIndexOfOrgId_1)) {
                  _tmpOrgId_1 = null;
                } else {
                  _tmpOrgId_1 = _cursor.getString(_cursorIndexOfOrgId_1);
                }
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              _item = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every enrollment whose userId column equals the argument. A null argument matches no
  // rows.
  @Override
  public Object getByUserId(final String id,
      final Continuation<? super List<AccountInformationEntity>> continuation) {
    // Filters on the flattened user's id column, which the enrollment adapters write at position
    // 8.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AccountInformationEntity>>() {
      @Override
      public List<AccountInformationEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // Same key collection as the other readers. Enrollments for one user may span several
            // organizations, so the device and organization maps can hold several orgIds.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            // One aggregate per enrollment row for this user.
            final List<AccountInformationEntity> _result = new ArrayList<AccountInformationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountInformationEntity _item;
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              // Assembly as in getAll. Enrollments in different organizations get different device
              // and organization objects.
              _item = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns all enrollments stored with the given authenticatorKey. Several enrollments can share
  // a key, so the result is a list.
  @Override
  public Object getByAuthenticatorKey(final String key,
      final Continuation<? super List<AccountInformationEntity>> continuation) {
    // An exact match on the authenticatorKey column, written at position 4 by both enrollment
    // adapters.
    final String _sql = "SELECT * FROM EnrollmentInformationEntity WHERE authenticatorKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AccountInformationEntity>>() {
      @Override
      public List<AccountInformationEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfAuthenticatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorId");
            final int _cursorIndexOfAuthenticatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorKey");
            final int _cursorIndexOfEnrollmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentJson");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentStatus");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAuthenticatorPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticatorPolicyId");
            final int _cursorIndexOfPolicyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "policyStatus");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
            final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
            final int _cursorIndexOfUserVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerification");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfOidcClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oidcClientId");
            final int _cursorIndexOfPolicyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "policyJson");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
            final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
            final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
            final int _cursorIndexOfKeyAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAlgorithm");
            final int _cursorIndexOfKeyProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "keyProtection");
            final int _cursorIndexOfIsFipsCompliant = CursorUtil.getColumnIndexOrThrow(_cursor, "isFipsCompliant");
            final HashMap<String, ArrayList<MethodInformationEntity>> _collectionMethodInformation = new HashMap<String, ArrayList<MethodInformationEntity>>();
            final HashMap<String, DeviceInformationEntity> _collectionDeviceInformation = new HashMap<String, DeviceInformationEntity>();
            final HashMap<String, OrganizationInformationEntity> _collectionOrganizationInformation = new HashMap<String, OrganizationInformationEntity>();
            // Collects enrollment and organization keys for the rows matching this authenticator
            // key.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEnrollmentId);
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection = _collectionMethodInformation.get(_tmpKey);
              if (_tmpMethodInformationCollection == null) {
                _tmpMethodInformationCollection = new ArrayList<MethodInformationEntity>();
                _collectionMethodInformation.put(_tmpKey, _tmpMethodInformationCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionDeviceInformation.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrgId);
              _collectionOrganizationInformation.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_collectionMethodInformation);
            __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_collectionDeviceInformation);
            __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_collectionOrganizationInformation);
            // Sized to the number of matching enrollment rows.
            final List<AccountInformationEntity> _result = new ArrayList<AccountInformationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountInformationEntity _item;
              final EnrollmentInformationEntity _tmpEnrollmentInformation;
              if (! (_cursor.isNull(_cursorIndexOfEnrollmentId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfAuthenticatorId) && _cursor.isNull(_cursorIndexOfAuthenticatorKey) && _cursor.isNull(_cursorIndexOfEnrollmentJson) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                final String _tmpEnrollmentId;
                if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
                  _tmpEnrollmentId = null;
                } else {
                  _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
                }
                final String _tmpOrgId;
                if (_cursor.isNull(_cursorIndexOfOrgId)) {
                  _tmpOrgId = null;
                } else {
                  _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                }
                final String _tmpAuthenticatorId;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorId)) {
                  _tmpAuthenticatorId = null;
                } else {
                  _tmpAuthenticatorId = _cursor.getString(_cursorIndexOfAuthenticatorId);
                }
                final String _tmpAuthenticatorKey;
                if (_cursor.isNull(_cursorIndexOfAuthenticatorKey)) {
                  _tmpAuthenticatorKey = null;
                } else {
                  _tmpAuthenticatorKey = _cursor.getString(_cursorIndexOfAuthenticatorKey);
                }
                final String _tmpEnrollmentJson;
                if (_cursor.isNull(_cursorIndexOfEnrollmentJson)) {
                  _tmpEnrollmentJson = null;
                } else {
                  _tmpEnrollmentJson = _cursor.getString(_cursorIndexOfEnrollmentJson);
                }
                final State _tmpEnrollmentState;
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final String _tmpEnrollmentStatus;
                  if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
                    _tmpEnrollmentStatus = null;
                  } else {
                    _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
                  }
                  _tmpEnrollmentState = new State(_tmpStatus,_tmpEnrollmentStatus);
                }  else  {
                  _tmpEnrollmentState = null;
                }
                final UserInformation _tmpUser;
                if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername))) {
                  final String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpUsername;
                  if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                  }
                  _tmpUser = new UserInformation(_tmpUserId,_tmpUsername);
                }  else  {
                  _tmpUser = null;
                }
                final PolicyInformation _tmpPolicyInformation;
                if (! (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId) && _cursor.isNull(_cursorIndexOfPolicyStatus) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfAppInstanceId) && _cursor.isNull(_cursorIndexOfFips) && _cursor.isNull(_cursorIndexOfUserVerification) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfOidcClientId) && _cursor.isNull(_cursorIndexOfPolicyJson))) {
                  final String _tmpAuthenticatorPolicyId;
                  if (_cursor.isNull(_cursorIndexOfAuthenticatorPolicyId)) {
                    _tmpAuthenticatorPolicyId = null;
                  } else {
                    _tmpAuthenticatorPolicyId = _cursor.getString(_cursorIndexOfAuthenticatorPolicyId);
                  }
                  final String _tmpPolicyStatus;
                  if (_cursor.isNull(_cursorIndexOfPolicyStatus)) {
                    _tmpPolicyStatus = null;
                  } else {
                    _tmpPolicyStatus = _cursor.getString(_cursorIndexOfPolicyStatus);
                  }
                  final String _tmpCreatedDate;
                  if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                  } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  }
                  final String _tmpLastUpdated;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                  } else {
                    _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  final String _tmpAppInstanceId;
                  if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
                    _tmpAppInstanceId = null;
                  } else {
                    _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
                  }
                  final String _tmpFips;
                  if (_cursor.isNull(_cursorIndexOfFips)) {
                    _tmpFips = null;
                  } else {
                    _tmpFips = _cursor.getString(_cursorIndexOfFips);
                  }
                  final String _tmpUserVerification;
                  if (_cursor.isNull(_cursorIndexOfUserVerification)) {
                    _tmpUserVerification = null;
                  } else {
                    _tmpUserVerification = _cursor.getString(_cursorIndexOfUserVerification);
                  }
                  final List<Link> _tmpLinks;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfLinks);
                  }
                  _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
                  final String _tmpOidcClientId;
                  if (_cursor.isNull(_cursorIndexOfOidcClientId)) {
                    _tmpOidcClientId = null;
                  } else {
                    _tmpOidcClientId = _cursor.getString(_cursorIndexOfOidcClientId);
                  }
                  final String _tmpPolicyJson;
                  if (_cursor.isNull(_cursorIndexOfPolicyJson)) {
                    _tmpPolicyJson = null;
                  } else {
                    _tmpPolicyJson = _cursor.getString(_cursorIndexOfPolicyJson);
                  }
                  _tmpPolicyInformation = new PolicyInformation(_tmpAuthenticatorPolicyId,_tmpPolicyStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpAppInstanceId,_tmpFips,_tmpUserVerification,_tmpLinks,_tmpOidcClientId,_tmpPolicyJson);
                }  else  {
                  _tmpPolicyInformation = null;
                }
                final KeyInformation _tmpEncryptionKey;
                if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
                  final String _tmpKeyId;
                  if (_cursor.isNull(_cursorIndexOfKeyId)) {
                    _tmpKeyId = null;
                  } else {
                    _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                  }
                  final String _tmpKeyStore;
                  if (_cursor.isNull(_cursorIndexOfKeyStore)) {
                    _tmpKeyStore = null;
                  } else {
                    _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
                  }
                  final String _tmpKeyType;
                  if (_cursor.isNull(_cursorIndexOfKeyType)) {
                    _tmpKeyType = null;
                  } else {
                    _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
                  }
                  final String _tmpAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
                    _tmpAlgorithm = null;
                  } else {
                    _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
                  }
                  final String _tmpKeyAlgorithm;
                  if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
                    _tmpKeyAlgorithm = null;
                  } else {
                    _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
                  }
                  final String _tmpKeyProtection;
                  if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
                    _tmpKeyProtection = null;
                  } else {
                    _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
                  }
                  final boolean _tmpIsFipsCompliant;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
                  _tmpIsFipsCompliant = _tmp_1 != 0;
                  _tmpEncryptionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
                }  else  {
                  _tmpEncryptionKey = null;
                }
                _tmpEnrollmentInformation = new EnrollmentInformationEntity(_tmpEnrollmentId,_tmpOrgId,_tmpAuthenticatorId,_tmpAuthenticatorKey,_tmpEnrollmentState,_tmpUser,_tmpPolicyInformation,_tmpEncryptionKey,_tmpEnrollmentJson);
              }  else  {
                _tmpEnrollmentInformation = null;
              }
              ArrayList<MethodInformationEntity> _tmpMethodInformationCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEnrollmentId);
              _tmpMethodInformationCollection_1 = _collectionMethodInformation.get(_tmpKey_3);
              if (_tmpMethodInformationCollection_1 == null) {
                _tmpMethodInformationCollection_1 = new ArrayList<MethodInformationEntity>();
              }
              DeviceInformationEntity _tmpDeviceInformation = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpDeviceInformation = _collectionDeviceInformation.get(_tmpKey_4);
              OrganizationInformationEntity _tmpOrganizationInformation = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrgId);
              _tmpOrganizationInformation = _collectionOrganizationInformation.get(_tmpKey_5);
              // Assembly as in getAll: one aggregate per matched row, with methods, device and
              // organization from the filled maps.
              _item = new AccountInformationEntity(_tmpEnrollmentInformation,_tmpMethodInformationCollection_1,_tmpDeviceInformation,_tmpOrganizationInformation);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports no converter classes for Room to supply. Both converters used here are created
  // directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the caller's method lists, keyed by enrollmentId, from the method table. Rows are
  // appended to the list objects already in the map, so callers see the results without any
  // copying.
  private void __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(
      final HashMap<String, ArrayList<MethodInformationEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, and an IN () list would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // More keys than one statement may bind are split into chunks of at most
      // MAX_BIND_PARAMETER_CNT. For example, with a limit of 999, 2,500 keys become three
      // recursive calls of 999, 999 and 502 keys.
      HashMap<String, ArrayList<MethodInformationEntity>> _tmpInnerMap = new HashMap<String, ArrayList<MethodInformationEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // The inner map holds the very same list objects as the outer one, so rows added during a
        // chunk's recursive call land in the caller's lists directly.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        // A full chunk is loaded right away, and a fresh map is started for the next run of keys.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<MethodInformationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. When the key count is an exact multiple of the limit, this
      // is skipped because the index was reset to zero.
      if(_tmpIndex > 0) {
        __fetchRelationshipMethodInformationEntityAscomOktaDevicesStorageEntitiesMethodInformationEntity(_tmpInnerMap);
      }
      // Returns after chunking, so the single-query path below never runs with too many
      // placeholders.
      return;
    }
    // Builds an IN query with one placeholder per key. The selected columns are listed explicitly,
    // in the same order as the method insert adapter.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `methodId`,`enrollmentId`,`methodType`,`createdDate`,`lastUpdated`,`links`,`pushToken`,`transactionTypes`,`status`,`enrollmentStatus`,`pop_keyId`,`pop_keyStore`,`pop_keyType`,`pop_algorithm`,`pop_keyAlgorithm`,`pop_keyProtection`,`pop_isFipsCompliant`,`uv_keyId`,`uv_keyStore`,`uv_keyType`,`uv_algorithm`,`uv_keyAlgorithm`,`uv_keyProtection`,`uv_isFipsCompliant`,`totp_totpTimeIntervalInSeconds`,`totp_totpEncoding`,`totp_totpAlgorithm`,`totp_totpPassCodeLength`,`totp_totpEncryptedSharedSecret`,`totp_userVerificationEnabled`,`totp_initializationVector` FROM `MethodInformationEntity` WHERE `enrollmentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas. For three keys the query ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order. The IN test ignores order, so any order works
    // as long as each key is bound once.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs without the copy option and without a cancellation signal, inside the transaction the
    // calling reader already holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. The value indices below are fixed positions taken from
      // the explicit SELECT list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "enrollmentId");
      // If the key column cannot be found, the method returns with the lists unchanged, and every
      // enrollment keeps an empty method list.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are tied to the SELECT string above. Reordering or adding a column there
      // means renumbering all 31 of them.
      final int _cursorIndexOfMethodId = 0;
      final int _cursorIndexOfEnrollmentId = 1;
      final int _cursorIndexOfMethodType = 2;
      final int _cursorIndexOfCreatedDate = 3;
      final int _cursorIndexOfLastUpdated = 4;
      final int _cursorIndexOfLinks = 5;
      final int _cursorIndexOfPushToken = 6;
      final int _cursorIndexOfTransactionTypes = 7;
      final int _cursorIndexOfStatus = 8;
      final int _cursorIndexOfEnrollmentStatus = 9;
      final int _cursorIndexOfKeyId = 10;
      final int _cursorIndexOfKeyStore = 11;
      final int _cursorIndexOfKeyType = 12;
      final int _cursorIndexOfAlgorithm = 13;
      final int _cursorIndexOfKeyAlgorithm = 14;
      final int _cursorIndexOfKeyProtection = 15;
      final int _cursorIndexOfIsFipsCompliant = 16;
      final int _cursorIndexOfKeyId_1 = 17;
      final int _cursorIndexOfKeyStore_1 = 18;
      final int _cursorIndexOfKeyType_1 = 19;
      final int _cursorIndexOfAlgorithm_1 = 20;
      final int _cursorIndexOfKeyAlgorithm_1 = 21;
      final int _cursorIndexOfKeyProtection_1 = 22;
      final int _cursorIndexOfIsFipsCompliant_1 = 23;
      final int _cursorIndexOfTotpTimeIntervalInSeconds = 24;
      final int _cursorIndexOfTotpEncoding = 25;
      final int _cursorIndexOfTotpAlgorithm = 26;
      final int _cursorIndexOfTotpPassCodeLength = 27;
      final int _cursorIndexOfTotpEncryptedSharedSecret = 28;
      final int _cursorIndexOfUserVerificationEnabled = 29;
      final int _cursorIndexOfInitializationVector = 30;
      // Each method row belongs to one enrollment list. Rows sharing an enrollmentId are appended
      // in the order the query returns them.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Thanks to the IN filter, a matching list is expected. The null check still skips any row
        // whose key is not in this map.
        ArrayList<MethodInformationEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MethodInformationEntity _item_1;
          final String _tmpMethodId;
          if (_cursor.isNull(_cursorIndexOfMethodId)) {
            _tmpMethodId = null;
          } else {
            _tmpMethodId = _cursor.getString(_cursorIndexOfMethodId);
          }
          final String _tmpEnrollmentId;
          if (_cursor.isNull(_cursorIndexOfEnrollmentId)) {
            _tmpEnrollmentId = null;
          } else {
            _tmpEnrollmentId = _cursor.getString(_cursorIndexOfEnrollmentId);
          }
          final String _tmpMethodType;
          if (_cursor.isNull(_cursorIndexOfMethodType)) {
            _tmpMethodType = null;
          } else {
            _tmpMethodType = _cursor.getString(_cursorIndexOfMethodType);
          }
          final String _tmpCreatedDate;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
          }
          final String _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
          }
          final List<Link> _tmpLinks;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLinks)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLinks);
          }
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
          final String _tmpPushToken;
          if (_cursor.isNull(_cursorIndexOfPushToken)) {
            _tmpPushToken = null;
          } else {
            _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
          }
          // Read with getInt and no null check. The adapter always binds this column from a
          // primitive.
          final int _tmpTransactionTypes;
          _tmpTransactionTypes = _cursor.getInt(_cursorIndexOfTransactionTypes);
          final State _tmpMethodState;
          // The method state is rebuilt from indices 8 and 9 under the same rule as the enrollment
          // state: present if either column is non-null.
          if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEnrollmentStatus))) {
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpEnrollmentStatus;
            if (_cursor.isNull(_cursorIndexOfEnrollmentStatus)) {
              _tmpEnrollmentStatus = null;
            } else {
              _tmpEnrollmentStatus = _cursor.getString(_cursorIndexOfEnrollmentStatus);
            }
            _tmpMethodState = new State(_tmpStatus,_tmpEnrollmentStatus);
          }  else  {
            _tmpMethodState = null;
          }
          final KeyInformation _tmpProofOfPossessionKey;
          // The proof-of-possession key is rebuilt from indices 10–16, the pop_ columns. Its FIPS
          // flag at 16 is non-null whenever the key was stored.
          if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
            final String _tmpKeyId;
            if (_cursor.isNull(_cursorIndexOfKeyId)) {
              _tmpKeyId = null;
            } else {
              _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
            }
            final String _tmpKeyStore;
            if (_cursor.isNull(_cursorIndexOfKeyStore)) {
              _tmpKeyStore = null;
            } else {
              _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
            }
            final String _tmpKeyType;
            if (_cursor.isNull(_cursorIndexOfKeyType)) {
              _tmpKeyType = null;
            } else {
              _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
            }
            final String _tmpAlgorithm;
            if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
              _tmpAlgorithm = null;
            } else {
              _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
            }
            final String _tmpKeyAlgorithm;
            if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
              _tmpKeyAlgorithm = null;
            } else {
              _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
            }
            final String _tmpKeyProtection;
            if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
              _tmpKeyProtection = null;
            } else {
              _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
            }
            final boolean _tmpIsFipsCompliant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
            _tmpIsFipsCompliant = _tmp_1 != 0;
            _tmpProofOfPossessionKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
          }  else  {
            _tmpProofOfPossessionKey = null;
          }
          final KeyInformation _tmpUserVerificationKey;
          // The suffixed indices 17–23 are the uv_ columns. They are checked and read separately,
          // so the user-verification key is rebuilt independently of the pop_ key.
          if (! (_cursor.isNull(_cursorIndexOfKeyId_1) && _cursor.isNull(_cursorIndexOfKeyStore_1) && _cursor.isNull(_cursorIndexOfKeyType_1) && _cursor.isNull(_cursorIndexOfAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyAlgorithm_1) && _cursor.isNull(_cursorIndexOfKeyProtection_1) && _cursor.isNull(_cursorIndexOfIsFipsCompliant_1))) {
            final String _tmpKeyId_1;
            if (_cursor.isNull(_cursorIndexOfKeyId_1)) {
              _tmpKeyId_1 = null;
            } else {
              _tmpKeyId_1 = _cursor.getString(_cursorIndexOfKeyId_1);
            }
            final String _tmpKeyStore_1;
            if (_cursor.isNull(_cursorIndexOfKeyStore_1)) {
              _tmpKeyStore_1 = null;
            } else {
              _tmpKeyStore_1 = _cursor.getString(_cursorIndexOfKeyStore_1);
            }
            final String _tmpKeyType_1;
            if (_cursor.isNull(_cursorIndexOfKeyType_1)) {
              _tmpKeyType_1 = null;
            } else {
              _tmpKeyType_1 = _cursor.getString(_cursorIndexOfKeyType_1);
            }
            final String _tmpAlgorithm_1;
            if (_cursor.isNull(_cursorIndexOfAlgorithm_1)) {
              _tmpAlgorithm_1 = null;
            } else {
              _tmpAlgorithm_1 = _cursor.getString(_cursorIndexOfAlgorithm_1);
            }
            final String _tmpKeyAlgorithm_1;
            if (_cursor.isNull(_cursorIndexOfKeyAlgorithm_1)) {
              _tmpKeyAlgorithm_1 = null;
            } else {
              _tmpKeyAlgorithm_1 = _cursor.getString(_cursorIndexOfKeyAlgorithm_1);
            }
            final String _tmpKeyProtection_1;
            if (_cursor.isNull(_cursorIndexOfKeyProtection_1)) {
              _tmpKeyProtection_1 = null;
            } else {
              _tmpKeyProtection_1 = _cursor.getString(_cursorIndexOfKeyProtection_1);
            }
            final boolean _tmpIsFipsCompliant_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFipsCompliant_1);
            _tmpIsFipsCompliant_1 = _tmp_2 != 0;
            _tmpUserVerificationKey = new KeyInformation(_tmpKeyId_1,_tmpKeyStore_1,_tmpKeyType_1,_tmpAlgorithm_1,_tmpKeyAlgorithm_1,_tmpKeyProtection_1,_tmpIsFipsCompliant_1);
          }  else  {
            _tmpUserVerificationKey = null;
          }
          final TotpInformation _tmpTotpInformation;
          // TOTP is rebuilt if any of indices 24–30 is non-null. Because the adapter writes the
          // interval and length as primitives, a stored TOTP object always passes this test.
          if (! (_cursor.isNull(_cursorIndexOfTotpTimeIntervalInSeconds) && _cursor.isNull(_cursorIndexOfTotpEncoding) && _cursor.isNull(_cursorIndexOfTotpAlgorithm) && _cursor.isNull(_cursorIndexOfTotpPassCodeLength) && _cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret) && _cursor.isNull(_cursorIndexOfUserVerificationEnabled) && _cursor.isNull(_cursorIndexOfInitializationVector))) {
            final int _tmpTotpTimeIntervalInSeconds;
            // The interval and pass-code length are read with getInt, without null checks, since a
            // present TOTP group always has them.
            _tmpTotpTimeIntervalInSeconds = _cursor.getInt(_cursorIndexOfTotpTimeIntervalInSeconds);
            final String _tmpTotpEncoding;
            if (_cursor.isNull(_cursorIndexOfTotpEncoding)) {
              _tmpTotpEncoding = null;
            } else {
              _tmpTotpEncoding = _cursor.getString(_cursorIndexOfTotpEncoding);
            }
            final String _tmpTotpAlgorithm;
            if (_cursor.isNull(_cursorIndexOfTotpAlgorithm)) {
              _tmpTotpAlgorithm = null;
            } else {
              _tmpTotpAlgorithm = _cursor.getString(_cursorIndexOfTotpAlgorithm);
            }
            final int _tmpTotpPassCodeLength;
            _tmpTotpPassCodeLength = _cursor.getInt(_cursorIndexOfTotpPassCodeLength);
            final String _tmpTotpEncryptedSharedSecret;
            if (_cursor.isNull(_cursorIndexOfTotpEncryptedSharedSecret)) {
              _tmpTotpEncryptedSharedSecret = null;
            } else {
              _tmpTotpEncryptedSharedSecret = _cursor.getString(_cursorIndexOfTotpEncryptedSharedSecret);
            }
            final boolean _tmpUserVerificationEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUserVerificationEnabled);
            // Any non-zero stored value means user verification is enabled, matching the 1 or 0
            // the adapter writes.
            _tmpUserVerificationEnabled = _tmp_3 != 0;
            final String _tmpInitializationVector;
            if (_cursor.isNull(_cursorIndexOfInitializationVector)) {
              _tmpInitializationVector = null;
            } else {
              _tmpInitializationVector = _cursor.getString(_cursorIndexOfInitializationVector);
            }
            _tmpTotpInformation = new TotpInformation(_tmpTotpTimeIntervalInSeconds,_tmpTotpEncoding,_tmpTotpAlgorithm,_tmpTotpPassCodeLength,_tmpTotpEncryptedSharedSecret,_tmpUserVerificationEnabled,_tmpInitializationVector);
          }  else  {
            _tmpTotpInformation = null;
          }
          // The argument order here follows the entity's constructor, not the column order. For
          // example, the state comes fourth while its columns are at indices 8–9.
          _item_1 = new MethodInformationEntity(_tmpMethodId,_tmpEnrollmentId,_tmpMethodType,_tmpMethodState,_tmpCreatedDate,_tmpLastUpdated,_tmpLinks,_tmpProofOfPossessionKey,_tmpUserVerificationKey,_tmpTotpInformation,_tmpPushToken,_tmpTransactionTypes);
          // Appending to the shared list is how the result reaches the caller. This method returns
          // nothing.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one device per orgId key, replacing the map's null placeholders. Keys with no device row
  // keep null.
  private void __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(
      final HashMap<String, DeviceInformationEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, leaving the map untouched.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunks here start with null values, unlike the method loader's shared lists. Loaded
      // devices land only in the inner map and must be copied back.
      HashMap<String, DeviceInformationEntity> _tmpInnerMap = new HashMap<String, DeviceInformationEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Each chunk key starts as a null placeholder, so containsKey in the recursive call still
        // recognises it.
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_tmpInnerMap);
          // Copies the chunk's loaded devices, and its remaining nulls, back into the caller's map
          // before the next chunk is started.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, DeviceInformationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipDeviceInformationEntityAscomOktaDevicesStorageEntitiesDeviceInformationEntity(_tmpInnerMap);
        // Copies back the last partial chunk the same way. It runs only when that chunk has at
        // least one key.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit columns in the device insert adapter's order. Indices 0–23 below rely on this exact
    // list.
    _stringBuilder.append("SELECT `orgId`,`deviceUuid`,`deviceStatus`,`createdDate`,`lastUpdated`,`clientInstanceId`,`links`,`displayName`,`platform`,`manufacturer`,`model`,`osVersion`,`serialNumber`,`imei`,`meid`,`udid`,`sid`,`keyId`,`keyStore`,`keyType`,`algorithm`,`keyAlgorithm`,`keyProtection`,`isFipsCompliant` FROM `DeviceInformationEntity` WHERE `orgId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs inside the reader's transaction, like the method query, so it sees the same state as
    // the enrollment query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orgId");
      // Without the orgId column the map keeps all its null placeholders, and every aggregate gets
      // a null device.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrgId = 0;
      final int _cursorIndexOfDeviceUuid = 1;
      final int _cursorIndexOfDeviceStatus = 2;
      final int _cursorIndexOfCreatedDate = 3;
      final int _cursorIndexOfLastUpdated = 4;
      final int _cursorIndexOfClientInstanceId = 5;
      final int _cursorIndexOfLinks = 6;
      final int _cursorIndexOfDisplayName = 7;
      final int _cursorIndexOfPlatform = 8;
      final int _cursorIndexOfManufacturer = 9;
      final int _cursorIndexOfModel = 10;
      final int _cursorIndexOfOsVersion = 11;
      final int _cursorIndexOfSerialNumber = 12;
      final int _cursorIndexOfImei = 13;
      final int _cursorIndexOfMeid = 14;
      final int _cursorIndexOfUdid = 15;
      final int _cursorIndexOfSid = 16;
      final int _cursorIndexOfKeyId = 17;
      final int _cursorIndexOfKeyStore = 18;
      final int _cursorIndexOfKeyType = 19;
      final int _cursorIndexOfAlgorithm = 20;
      final int _cursorIndexOfKeyAlgorithm = 21;
      final int _cursorIndexOfKeyProtection = 22;
      final int _cursorIndexOfIsFipsCompliant = 23;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of get, because every value is still null until a row is
        // found.
        if (_map.containsKey(_tmpKey)) {
          final DeviceInformationEntity _item_1;
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final String _tmpDeviceUuid;
          if (_cursor.isNull(_cursorIndexOfDeviceUuid)) {
            _tmpDeviceUuid = null;
          } else {
            _tmpDeviceUuid = _cursor.getString(_cursorIndexOfDeviceUuid);
          }
          final String _tmpDeviceStatus;
          if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
            _tmpDeviceStatus = null;
          } else {
            _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
          }
          final String _tmpCreatedDate;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
          }
          final String _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
          }
          final String _tmpClientInstanceId;
          if (_cursor.isNull(_cursorIndexOfClientInstanceId)) {
            _tmpClientInstanceId = null;
          } else {
            _tmpClientInstanceId = _cursor.getString(_cursorIndexOfClientInstanceId);
          }
          final List<Link> _tmpLinks;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLinks)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLinks);
          }
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmp);
          final DeviceProfile _tmpDeviceProfile;
          // The profile comes back only if any of its ten columns is non-null. A profile saved
          // with all-null fields therefore reads back as null.
          if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfSerialNumber) && _cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfMeid) && _cursor.isNull(_cursorIndexOfUdid) && _cursor.isNull(_cursorIndexOfSid))) {
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final String _tmpMeid;
            if (_cursor.isNull(_cursorIndexOfMeid)) {
              _tmpMeid = null;
            } else {
              _tmpMeid = _cursor.getString(_cursorIndexOfMeid);
            }
            final String _tmpUdid;
            if (_cursor.isNull(_cursorIndexOfUdid)) {
              _tmpUdid = null;
            } else {
              _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
            }
            final String _tmpSid;
            if (_cursor.isNull(_cursorIndexOfSid)) {
              _tmpSid = null;
            } else {
              _tmpSid = _cursor.getString(_cursorIndexOfSid);
            }
            _tmpDeviceProfile = new DeviceProfile(_tmpDisplayName,_tmpPlatform,_tmpManufacturer,_tmpModel,_tmpOsVersion,_tmpSerialNumber,_tmpImei,_tmpMeid,_tmpUdid,_tmpSid);
          }  else  {
            _tmpDeviceProfile = null;
          }
          final KeyInformation _tmpClientInstanceKey;
          // The client key is rebuilt when any of indices 17–23 is non-null. A stored key always
          // has a 0 or 1 flag at index 23.
          if (! (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfKeyStore) && _cursor.isNull(_cursorIndexOfKeyType) && _cursor.isNull(_cursorIndexOfAlgorithm) && _cursor.isNull(_cursorIndexOfKeyAlgorithm) && _cursor.isNull(_cursorIndexOfKeyProtection) && _cursor.isNull(_cursorIndexOfIsFipsCompliant))) {
            final String _tmpKeyId;
            if (_cursor.isNull(_cursorIndexOfKeyId)) {
              _tmpKeyId = null;
            } else {
              _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
            }
            final String _tmpKeyStore;
            if (_cursor.isNull(_cursorIndexOfKeyStore)) {
              _tmpKeyStore = null;
            } else {
              _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
            }
            final String _tmpKeyType;
            if (_cursor.isNull(_cursorIndexOfKeyType)) {
              _tmpKeyType = null;
            } else {
              _tmpKeyType = _cursor.getString(_cursorIndexOfKeyType);
            }
            final String _tmpAlgorithm;
            if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
              _tmpAlgorithm = null;
            } else {
              _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
            }
            final String _tmpKeyAlgorithm;
            if (_cursor.isNull(_cursorIndexOfKeyAlgorithm)) {
              _tmpKeyAlgorithm = null;
            } else {
              _tmpKeyAlgorithm = _cursor.getString(_cursorIndexOfKeyAlgorithm);
            }
            final String _tmpKeyProtection;
            if (_cursor.isNull(_cursorIndexOfKeyProtection)) {
              _tmpKeyProtection = null;
            } else {
              _tmpKeyProtection = _cursor.getString(_cursorIndexOfKeyProtection);
            }
            final boolean _tmpIsFipsCompliant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFipsCompliant);
            _tmpIsFipsCompliant = _tmp_1 != 0;
            _tmpClientInstanceKey = new KeyInformation(_tmpKeyId,_tmpKeyStore,_tmpKeyType,_tmpAlgorithm,_tmpKeyAlgorithm,_tmpKeyProtection,_tmpIsFipsCompliant);
          }  else  {
            _tmpClientInstanceKey = null;
          }
          // The constructor takes the profile before the links, the reverse of their column order.
          _item_1 = new DeviceInformationEntity(_tmpOrgId,_tmpDeviceUuid,_tmpDeviceStatus,_tmpCreatedDate,_tmpLastUpdated,_tmpClientInstanceId,_tmpDeviceProfile,_tmpLinks,_tmpClientInstanceKey);
          // A plain put means that if several device rows share one orgId, the last row the cursor
          // returns is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads organizations by orgId into the map's null placeholders, with the same chunking and
  // copy-back steps as the device loader.
  private void __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(
      final HashMap<String, OrganizationInformationEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns at once when there are no keys, so no empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, OrganizationInformationEntity> _tmpInnerMap = new HashMap<String, OrganizationInformationEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Chunk keys start as null placeholders, so the recursive call can match them with
        // containsKey.
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_tmpInnerMap);
          // Copies loaded organizations from the chunk back to the caller's map. Without this,
          // only the chunk map would hold them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, OrganizationInformationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipOrganizationInformationEntityAscomOktaDevicesStorageEntitiesOrganizationInformationEntity(_tmpInnerMap);
        // Copies back the trailing partial chunk after the loop ends.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the three organization columns in the organization insert adapter's order, which is
    // what fixed indices 0–2 below assume.
    _stringBuilder.append("SELECT `orgId`,`organizationUrl`,`signingKeys` FROM `OrganizationInformationEntity` WHERE `orgId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orgId");
      // A missing orgId column leaves every organization null in the aggregates.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrgId = 0;
      final int _cursorIndexOfOrganizationUrl = 1;
      final int _cursorIndexOfSigningKeys = 2;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys requested by the caller are filled. The IN filter makes this hold for every
        // row returned.
        if (_map.containsKey(_tmpKey)) {
          final OrganizationInformationEntity _item_1;
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final String _tmpOrganizationUrl;
          if (_cursor.isNull(_cursorIndexOfOrganizationUrl)) {
            _tmpOrganizationUrl = null;
          } else {
            _tmpOrganizationUrl = _cursor.getString(_cursorIndexOfOrganizationUrl);
          }
          final List<Jwk> _tmpSigningKeys;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSigningKeys)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSigningKeys);
          }
          // The stored text is turned back into the signing-key list by the same converter that
          // wrote it. A NULL column hands null to the converter.
          _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp);
          _item_1 = new OrganizationInformationEntity(_tmpOrgId,_tmpOrganizationUrl,_tmpSigningKeys);
          // As with devices, if two organization rows share an orgId, the last one returned
          // replaces the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
