// Stand-in for Firebase Cloud Messaging's message, written for this project: the data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
