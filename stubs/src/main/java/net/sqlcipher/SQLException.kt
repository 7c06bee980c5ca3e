// Stand-in for SQLCipher's net.sqlcipher.SQLException (android-database-sqlcipher 4.4.3), the base
// type the storage stores catch. SQLCipher's engine is Android-native and cannot load on the JVM.
package net.sqlcipher

open class SQLException : RuntimeException()
