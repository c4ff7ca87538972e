package uk.seltedor.baseball;

class c_StringObject{
}
